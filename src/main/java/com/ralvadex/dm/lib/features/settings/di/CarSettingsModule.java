/*
 * Registers the car settings view model and wizard in the activity's injection scope. Each is
 * created once per scope and shared by every object injected from that scope.
 */
package com.ralvadex.dm.lib.features.settings.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarSettingsViewModel;

public class CarSettingsModule extends ActivityModule {

    public CarSettingsModule(BaseActivity component) {
        super(component);
        // Binding as a scope singleton lets the fragment and anything else in this activity scope
        // receive the same view model instance.
        bind(CarSettingsViewModel.class)
                .singletonInScope();
        bind(CarSettingsWizard.class)
                .singletonInScope();
    }
}
