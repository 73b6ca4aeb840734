/*
 * Hosts the vehicle list. After base setup, it gives the injected CarsNavigator to the base class
 * and asks the router to replace the current screen with the KEY_MY_CARS_CONTENT screen. It
 * injects from the create-car module and turns on the navigation drawer.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class VehiclesListActivity extends BaseActivity {

    @Inject
    CarsNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is installed before the router call that changes the screen.
        setNavigator(navigator);
        getRouter().replaceScreen("KEY_MY_CARS_CONTENT");
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getCreateCarModule(this);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_vehicles_list;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }
}
