/*
 * Opens the maintenance service screen in one of two modes, chosen from the launching intent. A
 * service id starts the view model as a viewer. Otherwise the view model starts as a creator,
 * seeded with an InitState built from the request-info or dealer extras. onActivityResult routes
 * the vehicle picker result and the ownership check result back into the same view model.
 */
package com.ralvadex.dm.lib.features.maintenance;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.features.maintenance.model.InitState;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.activities.UserVehicleBaseServiceActivity;

import javax.inject.Inject;

import toothpick.config.Module;

public class MaintenanceServiceActivity extends UserVehicleBaseServiceActivity {

    @Inject
    MaintenanceNavigator navigator;
    @Inject
    MaintenanceServiceViewModel viewModel;

    @Override
    protected Module createModule() {
        return getModulesProvider().getMaintenanceModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both injected objects are handed to the base class before the view model is initialised
        // below.
        setNavigator(navigator);
        registerViewModel(viewModel);
        Intent intent = getIntent();
        // A service id wins over every other extra, and when it is present no InitState is built.
        if (intent != null && intent.hasExtra("KEY_SERVICE_ID")) {
            viewModel.initViewer(intent.getStringExtra("KEY_SERVICE_ID"));
        } else {
            InitState state = new InitState();
            // Request info is checked before a bare dealer id, so when both are present the dealer
            // id comes from the request params. With neither, initCreator gets an InitState that
            // this code leaves unset.
            if (intent != null && intent.hasExtra("KEY_REQUEST_INFO")) {
                DealRequestInfoParams requestInfoParams =
                        (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");
                state.setDealerId(requestInfoParams.getDealerId());
                state.setDescription(requestInfoParams.getRequestDefaultDescription());
                state.setMaintenanceGridItemId(requestInfoParams.getRequestDefaultMaintenanceGridItemId());
                state.setContactsIds(requestInfoParams.getContactsIds());
            } else if (intent != null && intent.hasExtra("KEY_DEALER_ID")) {
                state.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
            }
            viewModel.initCreator(state);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 560: vehicle selection result
        if (requestCode == 560) {
            // OK with a car extra selects that vehicle and then signals the selection. OK without
            // that extra does nothing. Any other result code makes the view model go back.
            if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null && extras.containsKey("car")) {
                    UserVehicle carInfo = (UserVehicle) extras.getSerializable("car");
                    viewModel.selectUserVehicle(carInfo);
                    viewModel.onUserVehicleSelected();
                }
            } else {
                viewModel.onBack();
            }
            return;
        }
        // 4352: proof of ownership result
        if (requestCode == 4352
                && resultCode == RESULT_OK
                && data != null
                && data.getExtras() != null
                && data.getExtras().getBoolean("BUNDLE_POO_SUCCESS", false)) {
            // Reached only when the result is OK and the extras hold true for the flag; a missing
            // flag reads as false.
            viewModel.selectCar();
        }
    }
}
