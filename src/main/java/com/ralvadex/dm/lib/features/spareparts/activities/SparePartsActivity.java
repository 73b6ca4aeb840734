/*
 * Hosts the spare-parts request flow: it supplies its DI module, uses an empty layout with no
 * toolbar, and attaches the injected navigator and view model in onCreate. It then starts the view
 * model either as a viewer for an existing service id or as a creator seeded from intent extras.
 * Results from the car-selection screen (560) and the proof-of-ownership screen (4352) are passed
 * on to the view model.
 */
package com.ralvadex.dm.lib.features.spareparts.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.activities.UserVehicleBaseServiceActivity;
import com.ralvadex.dm.lib.features.spareparts.model.InitState;
import com.ralvadex.dm.lib.features.spareparts.routing.SparePartsNavigator;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

public class SparePartsActivity extends UserVehicleBaseServiceActivity {

    @Inject
    SparePartsViewModel viewModel;
    @Inject
    SparePartsNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getSparePartsModule(this);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator and view model are attached before initViewer or initCreator runs below.
        setNavigator(navigator);
        registerViewModel(viewModel);

        Intent intent = getIntent();
        // A service id takes priority. When it is present, any request-info or dealer-id extras
        // are ignored and the view model opens in viewer mode.
        if (intent != null && intent.hasExtra("KEY_SERVICE_ID")) {
            viewModel.initViewer(intent.getStringExtra("KEY_SERVICE_ID"));
        } else {
            InitState initState = new InitState();
            // Request info wins over a bare dealer id. With neither extra, or with no intent at
            // all, initCreator gets an empty InitState.
            if (intent != null && intent.hasExtra("KEY_REQUEST_INFO")) {
                DealRequestInfoParams requestInfo = (DealRequestInfoParams) intent.getSerializableExtra("KEY_REQUEST_INFO");
                initState.setDealerId(requestInfo.getDealerId());
                initState.setDescription(requestInfo.getRequestDefaultDescription());
                initState.setContactsIds(requestInfo.getContactsIds());
            } else if (intent != null && intent.hasExtra("KEY_DEALER_ID")) {
                initState.setDealerId(intent.getStringExtra("KEY_DEALER_ID"));
            }

            viewModel.initCreator(initState);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 560: car selection, 4352: proof of ownership
        if (requestCode == 560) {
            // An OK result with a "car" extra selects that vehicle and moves the flow on. OK
            // without the extra does nothing. Any other result code, such as a cancel, calls
            // onBack.
            if (resultCode == RESULT_OK) {
                Bundle bundle = data != null ? data.getExtras() : null;
                if (bundle != null && bundle.containsKey("car")) {
                    viewModel.selectUserVehicle((UserVehicle) bundle.getSerializable("car"));
                    viewModel.onUserVehicleSelected();
                }
            } else {
                viewModel.onBack();
            }
        } else if (requestCode == 4352) {
            // Only an OK result whose extras carry a true success flag triggers selectCar. A
            // missing flag counts as false, and everything else is ignored.
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                if (bundle.getBoolean("BUNDLE_POO_SUCCESS", false)) {
                    viewModel.selectCar();
                }
            }
        }
    }
}
