/*
 * A Toothpick factory for MapFragment. It creates the fragment with its no-argument constructor,
 * then has the member injector fill its injected fields from the scope it was given, which is also
 * the target scope.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MapFragment$$Factory implements Factory<MapFragment> {
  private MemberInjector<MapFragment> memberInjector = new MapFragment$$MemberInjector();

  @Override public MapFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MapFragment mapFragment = new MapFragment();
    // Injection runs before the fragment is returned, so both the view model and the maps
    // controller are already set.
    memberInjector.inject(mapFragment, targetScope);
    return mapFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick treats the fragment as neither scoped nor a singleton and
   * builds a new one per request.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
