/*
 * Builds VehicleEditActivity objects for Toothpick by resolving the target scope, constructing the
 * activity, and filling its injected fields through the member injector before returning it.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VehicleEditActivity$$Factory implements Factory<VehicleEditActivity> {

  private MemberInjector<VehicleEditActivity> memberInjector;

  public VehicleEditActivity$$Factory() {
    memberInjector = new VehicleEditActivity$$MemberInjector();
  }

  @Override public VehicleEditActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    VehicleEditActivity activity = new VehicleEditActivity();
    // Injection runs before the activity is returned, so callers never receive one with unset
    // navigator or wizard fields.
    memberInjector.inject(activity, scope);
    return activity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the activity is bound to no scope of its own and each createInstance
   * call builds a fresh object.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
