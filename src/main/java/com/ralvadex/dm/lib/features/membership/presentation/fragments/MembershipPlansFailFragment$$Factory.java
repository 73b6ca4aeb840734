/*
 * Builds a MembershipPlansFailFragment for Toothpick. createInstance resolves the target scope,
 * which is the given scope unchanged, and constructs the fragment. It then lets the member
 * injector fill the injected fields from that scope. Both annotation flags return false.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPlansFailFragment$$Factory implements Factory<MembershipPlansFailFragment> {
  private MemberInjector<MembershipPlansFailFragment> memberInjector =
      new MembershipPlansFailFragment$$MemberInjector();

  /**
   * Each call constructs a new fragment; this factory keeps no instance.
   */
  @Override public MembershipPlansFailFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipPlansFailFragment membershipPlansFailFragment = new MembershipPlansFailFragment();
    memberInjector.inject(membershipPlansFailFragment, targetScope);
    return membershipPlansFailFragment;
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
