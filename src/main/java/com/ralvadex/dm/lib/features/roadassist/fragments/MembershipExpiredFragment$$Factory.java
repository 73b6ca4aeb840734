/*
 * Toothpick factory for MembershipExpiredFragment. Each createInstance call constructs a new
 * fragment and injects its fields, the view model among them, from the given scope before
 * returning it, so the click handler set later has a view model to call.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipExpiredFragment$$Factory implements Factory<MembershipExpiredFragment> {
  private MemberInjector<MembershipExpiredFragment> memberInjector = new MembershipExpiredFragment$$MemberInjector();

  @Override
  public MembershipExpiredFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    MembershipExpiredFragment membershipExpiredFragment = new MembershipExpiredFragment();
    memberInjector.inject(membershipExpiredFragment, scope);
    return membershipExpiredFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
