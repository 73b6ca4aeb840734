/*
 * Lets Toothpick build a PhoneChangeActivity. createInstance takes the scope unchanged from
 * getTargetScope, calls the no-argument constructor and gives the object to the member injector
 * before returning it.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneChangeActivity$$Factory implements Factory<PhoneChangeActivity> {
  private MemberInjector<PhoneChangeActivity> memberInjector =
      new PhoneChangeActivity$$MemberInjector();

  @Override
  public PhoneChangeActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PhoneChangeActivity phoneChangeActivity = new PhoneChangeActivity();
    memberInjector.inject(phoneChangeActivity, targetScope);
    return phoneChangeActivity;
  }

  /**
   * Both flags are false, so the factory is bound to no named scope and caches no singleton; every
   * createInstance call yields a new object.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
