/*
 * Builds MembershipStateNotificationFragment instances for a Toothpick scope. createInstance uses
 * the given scope unchanged as the target scope and calls the no-argument constructor. It then
 * passes the new fragment to MembershipStateNotificationFragment$$MemberInjector, so the
 * fragment's @Inject fields are filled before it is returned. Each call produces a new fragment.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipStateNotificationFragment$$Factory implements Factory<MembershipStateNotificationFragment> {
  private MemberInjector<MembershipStateNotificationFragment> memberInjector = new MembershipStateNotificationFragment$$MemberInjector();

  @Override public MembershipStateNotificationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipStateNotificationFragment membershipStateNotificationFragment = new MembershipStateNotificationFragment();
    // Injection runs after construction, so viewModel is still null inside the fragment's
    // constructor.
    memberInjector.inject(membershipStateNotificationFragment, targetScope);
    return membershipStateNotificationFragment;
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
