/*
 * Builds a MembershipPaymentSuccessFragment for Toothpick. createInstance resolves the target
 * scope and constructs the fragment with its no-argument constructor. It then hands the fragment
 * to the member injector, which fills the injected fields from that scope. getTargetScope returns
 * its argument unchanged, and both flag methods return false.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPaymentSuccessFragment$$Factory implements Factory<MembershipPaymentSuccessFragment> {
  private MemberInjector<MembershipPaymentSuccessFragment> memberInjector =
      new MembershipPaymentSuccessFragment$$MemberInjector();

  /**
   * Always constructs a new fragment; nothing is cached in this factory.
   */
  @Override public MembershipPaymentSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipPaymentSuccessFragment membershipPaymentSuccessFragment = new MembershipPaymentSuccessFragment();
    memberInjector.inject(membershipPaymentSuccessFragment, targetScope);
    return membershipPaymentSuccessFragment;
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
