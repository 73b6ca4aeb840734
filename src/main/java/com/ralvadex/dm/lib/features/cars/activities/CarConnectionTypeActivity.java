/*
 * Shows the choice between adding a car with or without a telematics device. Each tap, including
 * close, goes to the injected view model, which decides what follows.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionTypeViewModel;

import javax.inject.Inject;

/**
 * Asks whether the car gets a telematics device or is added without one.
 */
public class CarConnectionTypeActivity extends BaseActivity {

    @Inject
    CarConnectionTypeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is handed to the base activity before any button can reach it.
        registerViewModel(viewModel);
        findViewById(R.id.btn_with_telematics).setOnClickListener(v -> viewModel.openCarConnectionPluginInstruction());
        findViewById(R.id.btn_without_telematics).setOnClickListener(v -> viewModel.openCarConnectionWithoutTelematics());
        findViewById(R.id.close).setOnClickListener(v -> viewModel.close());
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_car_connection_type;
    }

    @Override
    protected boolean hasToolbar() {
        // No toolbar, because the layout has its own close button, which is wired above.
        return false;
    }
}
