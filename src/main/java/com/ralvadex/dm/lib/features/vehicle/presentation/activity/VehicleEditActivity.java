/*
 * Hosts the vehicle edit flow. createModule reads the vehicle from the launching intent and asks
 * the modules provider for a module built around it, and that module's bindings feed the injected
 * navigator and wizard. onCreate hands the navigator to the base class and starts the wizard only
 * on a fresh launch.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.activity;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditNavigator;
import com.ralvadex.dm.lib.features.vehicle.routing.VehicleEditWizard;

import javax.inject.Inject;

public class VehicleEditActivity extends BaseActivity {

    public static final String EXTRA_VEHICLE = "EXTRA_VEHICLE";

    public static final String EXTRA_CAR = "car";

    @Inject
    VehicleEditNavigator navigator;

    @Inject
    VehicleEditWizard wizard;

    @Override
    protected toothpick.config.Module createModule() {
        // If the intent carries no EXTRA_VEHICLE, getSerializableExtra returns null and a null
        // vehicle is passed to the module.
        final UserVehicle vehicle = (UserVehicle) getIntent().getSerializableExtra(EXTRA_VEHICLE);

        return getModulesProvider().getVehicleEditModule(this, vehicle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);

        // A non-null bundle means the activity is being recreated, so the wizard is started once
        // per fresh launch and not again after recreation.
        if (savedInstanceState == null) {
            // A missing HIGHLIGHT_MILEAGE extra counts as false.
            wizard.start(getIntent().getBooleanExtra("HIGHLIGHT_MILEAGE", false));
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
