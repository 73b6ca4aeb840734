/*
 * Builds MapListFragment instances for Toothpick: createInstance calls the no-arg constructor,
 * then runs the member injector, which fills the @Inject fields from the scope that getTargetScope
 * returns unchanged.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MapListFragment$$Factory implements Factory<MapListFragment> {
  private MemberInjector<MapListFragment> memberInjector = new MapListFragment$$MemberInjector();

  @Override public MapListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MapListFragment mapListFragment = new MapListFragment();
    memberInjector.inject(mapListFragment, targetScope);
    return mapListFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the fragment is bound to no scope annotation and is not kept as a
   * singleton; each createInstance call builds a new one.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
