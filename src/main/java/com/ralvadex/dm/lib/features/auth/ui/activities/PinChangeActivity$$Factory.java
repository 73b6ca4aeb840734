/*
 * Lets Toothpick build a PinChangeActivity. createInstance takes the scope unchanged from
 * getTargetScope, calls the no-argument constructor and hands the object to the member injector
 * before returning it.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinChangeActivity$$Factory implements Factory<PinChangeActivity> {
  private MemberInjector<PinChangeActivity> memberInjector =
      new PinChangeActivity$$MemberInjector();

  @Override
  public PinChangeActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PinChangeActivity pinChangeActivity = new PinChangeActivity();
    memberInjector.inject(pinChangeActivity, targetScope);
    return pinChangeActivity;
  }

  /**
   * This flag and the next are false, so the factory uses no scope restriction and no singleton
   * caching; each call returns a new object.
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
