/*
 * Builds an EmployeesNavigator for the toothpick injector by fetching its activity, access manager
 * and app config from the given scope and passing them to the constructor in that order.
 */
package com.ralvadex.dm.lib.features.employees.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class EmployeesNavigator$$Factory implements Factory<EmployeesNavigator> {
  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public EmployeesNavigator createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so all three dependencies resolve from the scope
    // the caller passed.
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager param2 = (AccessManager) targetScope.getInstance(AccessManager.class);
    AppConfig param3 = (AppConfig) targetScope.getInstance(AppConfig.class);
    return new EmployeesNavigator(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the navigator is not held as a singleton in any scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
