/*
 * Shows plug-in instructions. Continue asks the view model to open the telematics connection,
 * close asks it to close, and the activity itself holds no state.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.viewmodels.CarConnectionPluginViewModel;

import javax.inject.Inject;

/**
 * Shows how to plug the telematics device in; continuing leads to the activation methods.
 */
public class CarConnectionPluginActivity extends BaseActivity {

    @Inject
    CarConnectionPluginViewModel viewModel;

    public static Intent createIntent(Context context) {
        return new Intent(context, CarConnectionPluginActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerViewModel(viewModel);
        // Both views must exist in activity_car_connection_plugin; otherwise findViewById returns
        // null and this line throws.
        findViewById(R.id.btn_continue).setOnClickListener(v -> viewModel.openCarConnectionWithTelematics());
        findViewById(R.id.close).setOnClickListener(v -> viewModel.close());
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_car_connection_plugin;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
