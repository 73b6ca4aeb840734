/*
 * Builds a CarProfileActivity for a toothpick scope by calling its no-argument constructor, then
 * having the member injector fill its fields from that same scope, with no scope or singleton
 * binding.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarProfileActivity$$Factory implements Factory<CarProfileActivity> {
  private MemberInjector<CarProfileActivity> memberInjector =
      new CarProfileActivity$$MemberInjector();

  @Override public CarProfileActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CarProfileActivity carProfileActivity = new CarProfileActivity();
    // Injection runs right after construction, so the injected fields are already set when the
    // instance is returned.
    memberInjector.inject(carProfileActivity, targetScope);
    return carProfileActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
