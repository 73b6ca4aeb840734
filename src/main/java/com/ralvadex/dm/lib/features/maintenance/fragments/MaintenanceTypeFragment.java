/*
 * A selection screen whose view model is the injected MaintenanceTypeViewModel; getViewModel hands
 * that view model to the SelectDataFragment base.
 */
package com.ralvadex.dm.lib.features.maintenance.fragments;

import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceTypeViewModel;

import javax.inject.Inject;

public class MaintenanceTypeFragment extends SelectDataFragment {

    @Inject
    MaintenanceTypeViewModel vm;

    @Override
    protected BaseSelectDataViewModel getViewModel() {
        return vm;
    }
}
