/*
 * Lets Toothpick build a PinCheckActivity. createInstance takes the scope unchanged from
 * getTargetScope, calls the no-argument constructor and passes the object to the member injector
 * before returning it.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PinCheckActivity$$Factory implements Factory<PinCheckActivity> {
  private MemberInjector<PinCheckActivity> memberInjector =
      new PinCheckActivity$$MemberInjector();

  @Override
  public PinCheckActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PinCheckActivity pinCheckActivity = new PinCheckActivity();
    memberInjector.inject(pinCheckActivity, targetScope);
    return pinCheckActivity;
  }

  /**
   * Both flags are false, so the factory is tied to no named scope and caches no singleton; every
   * call creates a new instance.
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
