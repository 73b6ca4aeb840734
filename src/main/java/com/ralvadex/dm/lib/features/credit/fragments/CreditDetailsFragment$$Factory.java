/*
 * Toothpick factory that creates a CreditDetailsFragment with its no-argument constructor, injects
 * its fields through CreditDetailsFragment$$MemberInjector, and resolves everything in the scope
 * it is given, since it reports no scope annotation.
 */
package com.ralvadex.dm.lib.features.credit.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditDetailsFragment$$Factory implements Factory<CreditDetailsFragment> {
  private MemberInjector<CreditDetailsFragment> memberInjector = new CreditDetailsFragment$$MemberInjector();

  @Override public CreditDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditDetailsFragment fragment = new CreditDetailsFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * The scope is returned unchanged, so the member injector resolves fields in the caller's own
   * scope.
   */
  @Override public Scope getTargetScope(Scope scope) {

    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
