/*
 * Creates VehiclesListActivity objects for Toothpick. createInstance constructs the activity and
 * has the paired member injector set its @Inject fields from the caller's scope.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VehiclesListActivity$$Factory implements Factory<VehiclesListActivity> {
  /**
   * Created once with the factory and reused for every instance.
   */
  private MemberInjector<VehiclesListActivity> memberInjector = new VehiclesListActivity$$MemberInjector();

  @Override public VehiclesListActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VehiclesListActivity vehiclesListActivity = new VehiclesListActivity();
    memberInjector.inject(vehiclesListActivity, targetScope);
    return vehiclesListActivity;
  }

  /**
   * Uses the scope passed in. Both flags report that the activity has no scope or singleton
   * annotation.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
