/*
 * Builds DashboardNavigator objects for the Toothpick injector: createInstance takes the activity,
 * access manager and app config from the scope it is given, passes them to the constructor and
 * returns a fresh navigator on each call.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DashboardNavigator$$Factory implements Factory<DashboardNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public DashboardNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DashboardNavigator param1 = new DashboardNavigator(targetScope.getInstance(BaseActivity.class), targetScope.getInstance(AccessManager.class), targetScope.getInstance(AppConfig.class));
    return param1;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Both annotation checks answer false, so Toothpick keeps no scoped singleton of the
    // navigator.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
