package com.ralvadex.dm.lib.features.credit.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory used to instantiate objects and inject dependencies into their members
 * as well as to provide instances according to a scoping annotation. One factory
 * is what one binding in a module is.
 */
@SuppressWarnings("unchecked")
public final class CreditActivity$$Factory implements Factory<CreditActivity> {

  private MemberInjector<CreditActivity> memberInjector = new CreditActivity$$MemberInjector();

  @Override public CreditActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditActivity creditActivity = new CreditActivity();
    memberInjector.inject(creditActivity, targetScope);
    return creditActivity;
  }

  /**
   * Unscoped, so every call yields a new instance.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
