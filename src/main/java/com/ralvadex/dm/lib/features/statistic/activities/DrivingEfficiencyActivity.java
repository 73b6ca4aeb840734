/*
 * Hosts the driving-efficiency screens in an empty layout with no toolbar of its own, and on
 * creation picks the first screen: the route screen when the launching intent carries a route id
 * extra, otherwise the weekly screen.
 */
package com.ralvadex.dm.lib.features.statistic.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class DrivingEfficiencyActivity extends BaseActivity {

    @Inject
    DrivingEfficiencyNavigator navigator;
    @Inject
    MainRouter router;

    @Override
    protected Module createModule() {
        // The scope's bindings for this activity come from the provider's driving-efficiency
        // module.
        return getModulesProvider().getDrivingEfficiencyModule(this);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected navigator is set on the activity before the router is told which screen to
        // show.
        setNavigator(navigator);
        if (getIntent() != null
                && getIntent().hasExtra("KEY_DRIVING_EFFICIENCY_ROUTE_ID")) {
            // The whole extras bundle goes with the route screen key, not just the route id.
            router.replaceScreen("KEY_DRIVING_EFFICIENCY_ROUTE", getIntent().getExtras());
        } else {
            // With no intent or no route id extra, the weekly screen opens with no data passed.
            router.replaceScreen("KEY_DRIVING_EFFICIENCY_WEEKLY");
        }
    }
}
