/*
 * Creates ConnectCarBySerialNumberActivity objects for Toothpick. createInstance builds the
 * activity with its no-argument constructor, then passes it and the caller's scope to the paired
 * member injector, which fills its @Inject fields.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConnectCarBySerialNumberActivity$$Factory implements Factory<ConnectCarBySerialNumberActivity> {
  /**
   * One injector is created with the factory and reused for every instance it builds.
   */
  private MemberInjector<ConnectCarBySerialNumberActivity> memberInjector = new ConnectCarBySerialNumberActivity$$MemberInjector();

  @Override public ConnectCarBySerialNumberActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConnectCarBySerialNumberActivity connectCarBySerialNumberActivity = new ConnectCarBySerialNumberActivity();
    memberInjector.inject(connectCarBySerialNumberActivity, targetScope);
    return connectCarBySerialNumberActivity;
  }

  /**
   * Returns the requesting scope unchanged, so injection resolves from the caller's scope. The two
   * flags below report neither a scope annotation nor a singleton annotation on the activity.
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
