/*
 * Makes MembershipPaymentMultipleFragment objects for Toothpick. createInstance builds the
 * fragment, then has the member injector fill its fields from the scope it received.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPaymentMultipleFragment$$Factory implements Factory<MembershipPaymentMultipleFragment> {

  private MemberInjector<MembershipPaymentMultipleFragment> memberInjector = new MembershipPaymentMultipleFragment$$MemberInjector();

  @Override
  public MembershipPaymentMultipleFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipPaymentMultipleFragment target = new MembershipPaymentMultipleFragment();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeps the caller's scope, so injection uses the scope that createInstance was called with.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Together with hasScopeAnnotation, this marks the fragment as unscoped, and each request
    // builds a new instance.
    return false;
  }

}
