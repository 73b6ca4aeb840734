/*
 * Toothpick factory for VehicleEditNavigator. createInstance pulls the activity, access manager
 * and app config from the given scope and passes them to the protected constructor, which this
 * same-package class can reach. No scope or singleton flag is set, so each call builds a new
 * navigator.
 */
package com.ralvadex.dm.lib.features.vehicle.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class VehicleEditNavigator$$Factory implements Factory<VehicleEditNavigator> {

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public VehicleEditNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = (targetScope.getInstance(BaseActivity.class));
    AccessManager param2 = (targetScope.getInstance(AccessManager.class));
    AppConfig param3 = (targetScope.getInstance(AppConfig.class));
    return new VehicleEditNavigator(param1, param2, param3);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
