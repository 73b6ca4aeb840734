/*
 * Creates ExplicitConsentFragment objects for Toothpick. createInstance builds one with the
 * no-argument constructor and fills its injected fields through the member injector, in the scope
 * passed in, because getTargetScope returns it unchanged. The false flags report that there is no
 * scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.consents.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ExplicitConsentFragment$$Factory implements Factory<ExplicitConsentFragment> {
  private MemberInjector<ExplicitConsentFragment> memberInjector = new ExplicitConsentFragment$$MemberInjector();

  @Override public ExplicitConsentFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ExplicitConsentFragment explicitConsentFragment = new ExplicitConsentFragment();
    memberInjector.inject(explicitConsentFragment, targetScope);
    return explicitConsentFragment;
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
