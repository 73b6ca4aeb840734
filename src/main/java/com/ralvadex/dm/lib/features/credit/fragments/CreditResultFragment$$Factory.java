/*
 * Toothpick factory that creates a CreditResultFragment with its no-argument constructor, injects
 * its fields through CreditResultFragment$$MemberInjector, and resolves everything in the scope it
 * is given, since it reports no scope annotation.
 */
package com.ralvadex.dm.lib.features.credit.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditResultFragment$$Factory implements Factory<CreditResultFragment> {
  private MemberInjector<CreditResultFragment> memberInjector = new CreditResultFragment$$MemberInjector();

  @Override public CreditResultFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditResultFragment fragment = new CreditResultFragment();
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
