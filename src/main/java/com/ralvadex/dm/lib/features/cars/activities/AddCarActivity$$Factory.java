/*
 * Builds an AddCarActivity with its no-argument constructor and fills its injected fields from the
 * given scope. No scope annotation is declared, so the instance is built in the caller's scope and
 * each call creates a new one.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddCarActivity$$Factory implements Factory<AddCarActivity> {
  private MemberInjector<AddCarActivity> memberInjector = new AddCarActivity$$MemberInjector();

  @Override
  public AddCarActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AddCarActivity addCarActivity = new AddCarActivity();
    memberInjector.inject(addCarActivity, scope);
    return addCarActivity;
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
