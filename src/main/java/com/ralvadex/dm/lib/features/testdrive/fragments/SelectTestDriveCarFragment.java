/*
 * Catalog car picker built on the shared select-data screen. It supplies the injected view model
 * as the list's source and adds that view model's subtitle to the toolbar.
 */
package com.ralvadex.dm.lib.features.testdrive.fragments;

import androidx.appcompat.widget.Toolbar;

import com.ralvadex.dm.lib.commons.fragments.SelectDataFragment;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectCatalogVehiclesBaseViewModel;

import javax.inject.Inject;

/**
 * Picker of catalog cars (test drive, loan); the subtitle names the chosen brand.
 */
public class SelectTestDriveCarFragment extends SelectDataFragment {

    @Inject
    SelectCatalogVehiclesBaseViewModel viewModel;

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        // Applied after the base toolbar setup, so the subtitle is the last write to the toolbar.
        toolbar.setSubtitle(viewModel.getSubtitle());
    }

    @Override
    protected BaseSelectDataViewModel getViewModel() {
        return viewModel;
    }
}
