/*
 * Builds CarConnectionTypeActivity instances for Toothpick. createInstance keeps the given scope,
 * calls the no-argument constructor, then has the member injector fill the injected fields, so the
 * activity comes back with its view model already set.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarConnectionTypeActivity$$Factory implements Factory<CarConnectionTypeActivity> {
  private MemberInjector<CarConnectionTypeActivity> memberInjector = new CarConnectionTypeActivity$$MemberInjector();

  @Override
  public CarConnectionTypeActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    CarConnectionTypeActivity carConnectionTypeActivity = new CarConnectionTypeActivity();
    memberInjector.inject(carConnectionTypeActivity, scope);
    return carConnectionTypeActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope unchanged, which matches hasScopeAnnotation being false.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
