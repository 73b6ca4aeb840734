/*
 * Car care settings screen that binds its layout to an injected CarCareViewModel through data
 * binding. The view model is registered in onCreate, and its init() is called on every onStart, so
 * it runs again each time the screen returns to the foreground.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.databinding.ActivityCarCareSettingsBinding;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

import javax.inject.Inject;

public class CarCareActivity extends BaseActivity {

    @Inject CarCareViewModel viewModel;

    public static Intent getCreateIntent(Context context){
        return new Intent(context, CarCareActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarBackButton();

        registerViewModel(viewModel);

        // Binds the content view that already exists instead of inflating a new one, then gives
        // the binding the view model.
        ActivityCarCareSettingsBinding binding = DataBindingUtil.bind(getContentView());
        binding.setVm(viewModel);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_car_care_settings;
    }

    @Override
    protected void onStart() {
        super.onStart();

        viewModel.init();
    }
}
