/*
 * Lets Toothpick build an AuthFullFlowActivity. createInstance takes the scope unchanged from
 * getTargetScope, calls the no-argument constructor and passes the new object to the member
 * injector, which fills its fields before the object is returned.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AuthFullFlowActivity$$Factory implements Factory<AuthFullFlowActivity> {
  private MemberInjector<AuthFullFlowActivity> memberInjector =
      new AuthFullFlowActivity$$MemberInjector();

  @Override
  public AuthFullFlowActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthFullFlowActivity authFullFlowActivity = new AuthFullFlowActivity();
    memberInjector.inject(authFullFlowActivity, targetScope);
    return authFullFlowActivity;
  }

  /**
   * Both flags are false, so the factory is tied to no named scope and caches no singleton; each
   * createInstance call returns a fresh object.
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
