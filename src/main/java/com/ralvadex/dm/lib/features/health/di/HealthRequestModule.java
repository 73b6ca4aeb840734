/*
 * Bindings for the health request activity scope: on top of the shared activity module, the health
 * interactor and the request navigator each get one instance per scope.
 */
package com.ralvadex.dm.lib.features.health.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator;

public class HealthRequestModule extends ActivityModule {
    public HealthRequestModule(BaseActivity activity) {
        super(activity);

        bind(HealthInteractor.class).singletonInScope();
        bind(HealthRequestNavigator.class).singletonInScope();
    }
}
