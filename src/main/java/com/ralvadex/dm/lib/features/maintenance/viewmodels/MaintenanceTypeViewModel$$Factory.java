/*
 * Toothpick factory for MaintenanceTypeViewModel. It resolves BaseActivity and AccessManager from
 * the given scope, builds the view model with them, then runs the member injector to set vm and
 * valuesFormatter. Those two fields are therefore still null while the constructor runs.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MaintenanceTypeViewModel$$Factory implements Factory<MaintenanceTypeViewModel> {
  private MemberInjector<MaintenanceTypeViewModel> memberInjector = new MaintenanceTypeViewModel$$MemberInjector();

  @Override public MaintenanceTypeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MaintenanceTypeViewModel maintenanceTypeViewModel = new MaintenanceTypeViewModel(baseActivity, accessManager);
    memberInjector.inject(maintenanceTypeViewModel, targetScope);
    return maintenanceTypeViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Neither annotation is present, so the factory attaches the view model to no specific scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
