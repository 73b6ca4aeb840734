/*
 * Brand selection screen on top of SelectDataFragment; the injected SelectBrandBaseViewModel
 * serves as the list's view model and also supplies the screen name.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;

import javax.inject.Inject;

public class SelectBrandFragment extends SelectDataFragment {

    @Inject
    SelectBrandBaseViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return viewModel.getScreenNameResId();
    }

    @Override
    protected BaseSelectDataViewModel getViewModel() {
        return viewModel;
    }
}
