/*
 * Creates ExplicitConsentActivity objects for Toothpick. createInstance builds one with the
 * no-argument constructor and fills its injected fields through the member injector, in the very
 * scope it was given, because getTargetScope returns that scope unchanged. The false flags report
 * that the class has no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.consents.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExplicitConsentActivity$$Factory implements Factory<ExplicitConsentActivity> {
  private MemberInjector<ExplicitConsentActivity> memberInjector = new ExplicitConsentActivity$$MemberInjector();

  @Override public ExplicitConsentActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExplicitConsentActivity explicitConsentActivity = new ExplicitConsentActivity();
    memberInjector.inject(explicitConsentActivity, targetScope);
    return explicitConsentActivity;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
