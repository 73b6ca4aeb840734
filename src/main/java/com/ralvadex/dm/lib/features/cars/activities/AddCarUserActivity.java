/*
 * Shows the add-user screen through the router and passes the whole intent extras bundle as its
 * arguments. It uses the create-car module, like AddCarActivity.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Hosts the add-guest screen; the intent extras (car id, phone, EULA link) become its arguments.
 */
public class AddCarUserActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    CarsNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getCreateCarModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // Only on first creation; after a recreation, the screen state that was saved is kept
        // instead of being replaced.
        if (savedInstanceState == null) {
            router.replaceScreen(new ScreenStruct(CarScreens.KEY_ADD_USER, getIntent().getExtras()));
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
