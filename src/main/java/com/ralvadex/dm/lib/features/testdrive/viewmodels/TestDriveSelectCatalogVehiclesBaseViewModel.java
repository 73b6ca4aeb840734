/*
 * Lets the generic catalog car picker serve the test drive flow. It keeps no list, selection or
 * navigation state of its own. Each override forwards to the injected flow view model, so the
 * picker's data, the user's pick and back navigation all act on that one shared object.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogVehicle;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectCatalogVehiclesBaseViewModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Cars of the chosen brand available for a test drive; list, choice and back go through the
 * shared TestDriveServiceViewModel.
 */
public class TestDriveSelectCatalogVehiclesBaseViewModel extends SelectCatalogVehiclesBaseViewModel {

    private final TestDriveServiceViewModel viewModel;

    @Inject
    public TestDriveSelectCatalogVehiclesBaseViewModel(BaseActivity baseActivity,
                                                       AccessManager accessManager,
                                                       TestDriveServiceViewModel viewModel,
                                                       PriceFormatter priceFormatter) {
        super(baseActivity, accessManager, priceFormatter);
        this.viewModel = viewModel;
    }

    @Override
    public void selectData(CatalogVehicle item) {
        // The pick is stored in the flow view model, which then decides what comes next.
        viewModel.selectCatalogVehicle(item);
    }

    @Override
    public Observable<List<CatalogVehicle>> getData() {
        // Returns the flow view model's Observable as is, so the list updates whenever that view
        // model emits.
        return viewModel.getTestDriveCars();
    }

    @Override
    public void navigateBack() {
        // Back is handled by the flow, not by the picker's default navigation.
        viewModel.onBack();
    }

    @Override
    public String getSubtitle() {
        Brand brand = viewModel.getServiceRecord().getBrand();
        // Null when no brand has been chosen yet.
        return brand != null ? brand.getName() : null;
    }
}
