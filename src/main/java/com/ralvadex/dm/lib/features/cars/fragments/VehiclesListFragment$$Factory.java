/*
 * Builds VehiclesListFragment instances for Toothpick. createInstance creates the fragment with
 * its no-argument constructor, then fills its injected fields from the target scope through the
 * member injector.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory for com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment */
public final class VehiclesListFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment> {
  private MemberInjector<com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment> memberInjector = new VehiclesListFragment$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment fragment = new com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * Both flags are false, so the factory declares no scope annotation and no scope-singleton
   * binding; createInstance makes a new fragment on every call.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Returns the given scope unchanged, so dependencies resolve from whichever scope asked for the
   * fragment.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
