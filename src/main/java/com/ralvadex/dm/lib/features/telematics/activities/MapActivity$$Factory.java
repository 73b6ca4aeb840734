/*
 * Builds MapActivity instances for Toothpick. createInstance resolves the target scope, constructs
 * the activity with its no-argument constructor, and passes it to the member injector so its
 * injected fields are filled before it is returned.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory that supports instantiation of members with @javax.inject.Inject annotations in the target.
 */
@SuppressWarnings("all")
public final class MapActivity$$Factory implements Factory<MapActivity> {
  private MemberInjector<MapActivity> memberInjector = new MapActivity$$MemberInjector();

  @Override public MapActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MapActivity target = new MapActivity();
    memberInjector.inject(target, targetScope);
    return target;
  }

  /**
   * Both flags return false, so the factory is neither tied to a scope nor treated as a per-scope
   * singleton.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
