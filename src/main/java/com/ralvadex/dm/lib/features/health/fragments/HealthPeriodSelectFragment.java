/*
 * Health-check version of the shared period selection screen. It gives BasePeriodSelectFragment an
 * analytics screen name and the injected HealthPeriodSelectViewModel, and overrides nothing else.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fragments.BasePeriodSelectFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BasePeriodSelectViewModel;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthPeriodSelectViewModel;

import javax.inject.Inject;

public class HealthPeriodSelectFragment extends BasePeriodSelectFragment {

    @Inject
    HealthPeriodSelectViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_HealthCheck_DateFilter;
    }
    
    @Override
    protected BasePeriodSelectViewModel getViewModel() {
        // This stays null until the member injector has run on this instance.
        return viewModel;
    }
}
