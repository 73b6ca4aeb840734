/*
 * Route variant of the driving-efficiency screen: supplies the route view model and screen-name
 * resource, and binds the route id from its arguments as a String qualified by RefId in its DI
 * module.
 */
package com.ralvadex.dm.lib.features.statistic.fragments;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.statistic.di.RefId;
import com.ralvadex.dm.lib.features.statistic.viewmodels.DrivingEfficiencyViewModel;
import com.ralvadex.dm.lib.features.statistic.viewmodels.RouteDrivingEfficiencyViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

public class RouteDrivingEfficiencyFragment extends DrivingEfficiencyFragment {

    @Inject
    RouteDrivingEfficiencyViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_History_RouteDrivingScore;
    }

    @Override
    public Module createModule() {
        Module module = super.createModule();
        // With no arguments or no route id key, no RefId binding is added.
        if (getArguments() != null) {
            final String key = "KEY_DRIVING_EFFICIENCY_ROUTE_ID";
            if (getArguments().containsKey(key)) {
                // Bundle.getString returns null when the value under the key is not a String, and
                // that null is what gets bound.
                String routeId = getArguments().getString(key);
                module.bind(String.class).withName(RefId.class).toInstance(routeId);
            }
        }
        return module;
    }

    @Override
    protected DrivingEfficiencyViewModel getViewModel() {
        return viewModel;
    }
}
