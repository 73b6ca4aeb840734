/*
 * Builds a MembershipPlansFragment for Toothpick. createInstance resolves the target scope, which
 * is the given scope itself, and constructs the fragment. It then injects the fragment's fields
 * from that scope through the member injector. Both annotation flags return false.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPlansFragment$$Factory implements Factory<MembershipPlansFragment> {
  private MemberInjector<MembershipPlansFragment> memberInjector =
      new MembershipPlansFragment$$MemberInjector();

  /**
   * Always returns a newly constructed fragment.
   */
  @Override public MembershipPlansFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipPlansFragment membershipPlansFragment = new MembershipPlansFragment();
    memberInjector.inject(membershipPlansFragment, targetScope);
    return membershipPlansFragment;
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
