/*
 * Builds an AddCarUserActivity with its no-argument constructor and fills its injected fields from
 * the given scope. No scope annotation is declared, so the caller's scope is used unchanged and
 * each call returns a new instance.
 */
package com.ralvadex.dm.lib.features.cars.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddCarUserActivity$$Factory implements Factory<AddCarUserActivity> {
  private MemberInjector<AddCarUserActivity> memberInjector = new AddCarUserActivity$$MemberInjector();

  @Override
  public AddCarUserActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AddCarUserActivity addCarUserActivity = new AddCarUserActivity();
    memberInjector.inject(addCarUserActivity, scope);
    return addCarUserActivity;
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
