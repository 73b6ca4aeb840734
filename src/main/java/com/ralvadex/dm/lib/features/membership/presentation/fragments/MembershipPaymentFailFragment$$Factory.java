/*
 * Creates MembershipPaymentFailFragment instances for Toothpick. Each createInstance call builds a
 * new fragment and injects its members from the scope it was passed.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPaymentFailFragment$$Factory implements Factory<MembershipPaymentFailFragment> {

  private MemberInjector<MembershipPaymentFailFragment> memberInjector = new MembershipPaymentFailFragment$$MemberInjector();

  @Override
  public MembershipPaymentFailFragment createInstance(Scope scope) {
    // getTargetScope returns the scope it was given unchanged, so the injector works in the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    MembershipPaymentFailFragment target = new MembershipPaymentFailFragment();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With no scope annotation and no singleton flag, no fragment is kept in any scope by this
    // factory.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
