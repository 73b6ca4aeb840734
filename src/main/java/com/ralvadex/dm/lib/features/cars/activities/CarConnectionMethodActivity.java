/*
 * Lets the user choose activation by serial number or by VIN, or close the screen. Each button
 * only forwards to the view model, which receives the optional user vehicle from the intent in
 * onCreate before any click can happen.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.routing.CarConnectScreens;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionMethodsViewModel;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

/**
 * Activation by the device's serial number or by VIN, for the car in the optional
 * "user_vehicle" extra.
 */
public class CarConnectionMethodActivity extends BaseActivity {

    @Inject
    CarConnectionMethodsViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, CarConnectionMethodActivity.class);
    }

    /**
     * A null vehicle leaves the extra out, which gives the same intent as the one-argument form.
     */
    public static Intent createIntent(Context context, UserVehicle userVehicle) {
        Intent intent = createIntent(context);
        if (userVehicle != null) {
            intent.putExtra(CarConnectScreens.EXTRA_USER_VEHICLE, userVehicle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(viewModel);
        // getSerializableExtra returns null when the extra is absent, so setUserVehicle may
        // receive null.
        viewModel.setUserVehicle((UserVehicle) getIntent().getSerializableExtra(CarConnectScreens.EXTRA_USER_VEHICLE));
        // These views must exist in activity_car_connection_method; otherwise findViewById returns
        // null and the call throws.
        findViewById(R.id.btn_by_serial_number).setOnClickListener(v -> viewModel.openCarConnectionBySerialNumber());
        findViewById(R.id.btn_by_vin).setOnClickListener(v -> viewModel.openCarConnectionByVin());
        findViewById(R.id.close).setOnClickListener(v -> viewModel.close());
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_car_connection_method;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
