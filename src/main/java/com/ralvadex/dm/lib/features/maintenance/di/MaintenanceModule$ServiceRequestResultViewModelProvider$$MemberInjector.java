/*
 * Sets the four injected fields of ServiceRequestResultViewModelProvider by resolving each type
 * from the scope that the factory passes in.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

// Member Injector for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$ServiceRequestResultViewModelProvider
public final class MaintenanceModule$ServiceRequestResultViewModelProvider$$MemberInjector implements MemberInjector<MaintenanceModule.ServiceRequestResultViewModelProvider> {
  @Override
  public void inject(MaintenanceModule.ServiceRequestResultViewModelProvider target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    // The result screen's accept() calls stop() on this field. It resolves to the scope's single
    // MaintenanceServiceViewModel, the same instance the earlier steps used.
    target.mainVm = scope.getInstance(MaintenanceServiceViewModel.class);
    target.accessManager = scope.getInstance(AccessManager.class);
  }
}
