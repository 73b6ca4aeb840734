/*
 * Entry screen of the test drive flow, which chooses between viewing an existing request and
 * creating a new one from the launching intent. A service id extra opens the viewer. Otherwise a
 * start state is filled from deal request info or, failing that, a dealer id, and handed to the
 * creator. The navigator and view model are installed before either start call.
 */
package com.ralvadex.dm.lib.features.testdrive;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.services.activities.BaseServiceActivity;
import com.ralvadex.dm.lib.features.testdrive.model.InitState;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveNavigator;
import com.ralvadex.dm.lib.features.testdrive.routing.TestDriveScreens;
import com.ralvadex.dm.lib.features.testdrive.viewmodels.TestDriveServiceViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Opens a test drive request for viewing (service id) or books a new one, prefilled from a deal or
 * a dealer.
 */
public class TestDriveServiceActivity extends BaseServiceActivity {

    @Inject
    TestDriveServiceViewModel viewModel;
    @Inject
    TestDriveNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first means the view model is attached before either init call below runs.
        setNavigator(navigator);
        registerViewModel(viewModel);

        Intent intent = getIntent();
        // A service id takes precedence over every other extra; when it is present, deal and
        // dealer extras are ignored.
        if (intent != null && intent.hasExtra(TestDriveScreens.KEY_SERVICE_ID)) {
            viewModel.initViewer(intent.getStringExtra(TestDriveScreens.KEY_SERVICE_ID));
        } else {
            // With no matching extra the state is passed on unset, so the creator starts without a
            // dealer or a car.
            InitState initState = new InitState();
            // Deal request info wins over a bare dealer id.
            if (intent != null && intent.hasExtra(TestDriveScreens.KEY_REQUEST_INFO)) {
                DealRequestInfoParams params = (DealRequestInfoParams) intent.getSerializableExtra(TestDriveScreens.KEY_REQUEST_INFO);
                initState.setDealerId(params.getDealerId());
                initState.setCatalogVehicleId(params.getRequestDefaultCatalogCarId());
                initState.setContactsIds(params.getContactsIds());
            } else if (intent != null && intent.hasExtra(TestDriveScreens.KEY_DEALER_ID)) {
                initState.setDealerId(intent.getStringExtra(TestDriveScreens.KEY_DEALER_ID));
            }
            viewModel.initCreator(initState);
        }
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getTestdriveModule(this);
    }
}
