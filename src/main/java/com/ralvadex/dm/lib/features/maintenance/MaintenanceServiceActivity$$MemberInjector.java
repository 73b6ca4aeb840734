/*
 * Fills the injected fields of a MaintenanceServiceActivity from a Toothpick scope, looking up the
 * view model and the navigator by class.
 */
package com.ralvadex.dm.lib.features.maintenance;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.maintenance.routing.MaintenanceNavigator;
import com.ralvadex.dm.lib.features.maintenance.viewmodels.MaintenanceServiceViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceServiceActivity$$MemberInjector implements MemberInjector<MaintenanceServiceActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(MaintenanceServiceActivity target, Scope scope) {
    // The base-class injector runs first, so inherited injected fields are set before this class's
    // two fields.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(MaintenanceServiceViewModel.class);
    target.navigator = scope.getInstance(MaintenanceNavigator.class);
  }
}
