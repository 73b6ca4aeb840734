/*
 * Builds a MembershipPaymentProcessFragment for Toothpick. createInstance resolves the target
 * scope and constructs the fragment with its no-argument constructor. It then passes the fragment
 * to the member injector, which fills the injected fields from that scope. Both flag methods
 * return false, and getTargetScope returns the scope it receives, so the fragment is injected from
 * the caller's own scope.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPaymentProcessFragment$$Factory implements Factory<MembershipPaymentProcessFragment> {
  private MemberInjector<MembershipPaymentProcessFragment> memberInjector =
      new MembershipPaymentProcessFragment$$MemberInjector();

  /**
   * Always constructs a new fragment; no instance is cached here.
   */
  @Override public MembershipPaymentProcessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipPaymentProcessFragment membershipPaymentProcessFragment = new MembershipPaymentProcessFragment();
    memberInjector.inject(membershipPaymentProcessFragment, targetScope);
    return membershipPaymentProcessFragment;
  }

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
