/*
 * Builds a DrivingEfficiencyNavigator for the Toothpick injector. createInstance takes the
 * activity, access manager and app configuration from the scope it is given and passes them to the
 * navigator's constructor in that order.
 */
package com.ralvadex.dm.lib.features.statistic.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class DrivingEfficiencyNavigator$$Factory implements Factory<com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator> {


  @Override
  public com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so dependencies come from the caller's own scope
    // and each call constructs a new navigator.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = (com.ralvadex.dm.lib.commons.activities.BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager param2 = (com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.appconfig.model.AppConfig param3 = (com.ralvadex.dm.lib.appconfig.model.AppConfig) targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator navigator = new com.ralvadex.dm.lib.features.statistic.routing.DrivingEfficiencyNavigator(param1, param2, param3);
    return navigator;
  }

  /**
   * Both annotation queries return false, so this factory marks the navigator as neither scoped
   * nor a singleton.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
