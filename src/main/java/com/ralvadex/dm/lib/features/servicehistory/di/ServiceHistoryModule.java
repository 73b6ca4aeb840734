/*
 * Registers the service history navigator, wizard and interactor in the activity's dependency
 * scope, each as one shared instance per scope, so every injection point within that activity gets
 * the same object.
 */
package com.ralvadex.dm.lib.features.servicehistory.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.servicehistory.ServiceHistoryInteractor;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard;

public class ServiceHistoryModule extends ActivityModule {

    public ServiceHistoryModule(BaseActivity activity) {
        super(activity);

        bind(ServiceHistoryNavigator.class).singletonInScope();
        bind(ServiceHistoryWizard.class).singletonInScope();
        bind(ServiceHistoryInteractor.class).singletonInScope();
    }
}
