/*
 * Assigns the four injected fields of SelectEmployeeBaseViewModelProvider by asking the scope for
 * each type in turn.
 */
package com.ralvadex.dm.lib.features.maintenance.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

// Member Injector for com.ralvadex.dm.lib.features.maintenance.di.MaintenanceModule$SelectEmployeeBaseViewModelProvider
public final class MaintenanceModule$SelectEmployeeBaseViewModelProvider$$MemberInjector implements MemberInjector<MaintenanceModule.SelectEmployeeBaseViewModelProvider> {
  @Override
  public void inject(MaintenanceModule.SelectEmployeeBaseViewModelProvider target, Scope scope) {
    target.analytics = scope.getInstance(Analytics.class);
    target.accessManager = scope.getInstance(AccessManager.class);
    target.baseActivity = scope.getInstance(BaseActivity.class);
    // MaintenanceModule binds MaintenanceServiceViewModel as singleton in scope, so this resolves
    // to the same instance that the other step providers in that scope receive.
    target.mainVm = scope.getInstance(MaintenanceServiceViewModel.class);
  }
}
