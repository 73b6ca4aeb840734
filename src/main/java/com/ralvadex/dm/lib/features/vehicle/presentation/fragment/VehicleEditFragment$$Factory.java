/*
 * Builds a VehicleEditFragment for Toothpick. It calls the no-argument constructor, then fills the
 * injected fields through VehicleEditFragment$$MemberInjector in the scope passed in.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class VehicleEditFragment$$Factory implements Factory<VehicleEditFragment> {
  private MemberInjector<VehicleEditFragment> memberInjector =
      new VehicleEditFragment$$MemberInjector();

  @Override public VehicleEditFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VehicleEditFragment vehicleEditFragment = new VehicleEditFragment();
    memberInjector.inject(vehicleEditFragment, targetScope);
    return vehicleEditFragment;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * With no scope annotation, the caller's scope is returned as is, so injection uses whatever
   * scope requested the fragment.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
