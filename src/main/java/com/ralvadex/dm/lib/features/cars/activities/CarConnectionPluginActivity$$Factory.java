/*
 * Creates a CarConnectionPluginActivity with its no-argument constructor and injects its fields
 * from the scope it is given. No scope annotation is declared, so getTargetScope returns that
 * scope unchanged and every call produces a new instance.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarConnectionPluginActivity$$Factory implements Factory<CarConnectionPluginActivity> {
  private MemberInjector<CarConnectionPluginActivity> memberInjector = new CarConnectionPluginActivity$$MemberInjector();

  @Override
  public CarConnectionPluginActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    CarConnectionPluginActivity carConnectionPluginActivity = new CarConnectionPluginActivity();
    memberInjector.inject(carConnectionPluginActivity, scope);
    return carConnectionPluginActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
