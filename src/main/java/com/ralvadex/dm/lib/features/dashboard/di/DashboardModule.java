/*
 * Activity-level bindings for the dashboard; only DashboardWizard is marked singletonInScope, so
 * every lookup in this module's scope gets the same wizard instance.
 */
package com.ralvadex.dm.lib.features.dashboard.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard;
import com.ralvadex.dm.lib.features.telematics.viewmodels.ConnectingWithDeviceViewModel;

public class DashboardModule extends ActivityModule {

    public DashboardModule(BaseActivity baseActivity) {
        super(baseActivity);

        bind(DashboardViewModel.class);
        bind(DashboardWizard.class).singletonInScope();
        bind(ConnectingWithDeviceViewModel.class);
    }
}
