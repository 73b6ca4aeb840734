/*
 * Creates a CarConnectionMethodActivity with its no-argument constructor and injects its fields
 * from the scope it is given. No scope annotation is declared, so getTargetScope returns that
 * scope unchanged and every call produces a new instance.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CarConnectionMethodActivity$$Factory implements Factory<CarConnectionMethodActivity> {
  private MemberInjector<CarConnectionMethodActivity> memberInjector = new CarConnectionMethodActivity$$MemberInjector();

  @Override
  public CarConnectionMethodActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    CarConnectionMethodActivity carConnectionMethodActivity = new CarConnectionMethodActivity();
    memberInjector.inject(carConnectionMethodActivity, scope);
    return carConnectionMethodActivity;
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
