/*
 * Supplies CarsNavigator instances to toothpick: createInstance takes the hosting BaseActivity,
 * the AccessManager and the AppConfig from the given scope and hands them to the constructor in
 * that order. With no scope annotation, each request creates a new navigator bound to whatever
 * activity that scope provides.
 */
package com.ralvadex.dm.lib.features.cars.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link CarsNavigator}. */
public final class CarsNavigator$$Factory implements Factory<CarsNavigator> {
  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * The scope is returned as is, so every lookup uses the caller's scope.
   */
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public CarsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.appconfig.model.AppConfig param3 = targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    return new CarsNavigator(param1, param2, param3);
  }
}
