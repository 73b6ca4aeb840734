/*
 * Toothpick factory for MembershipStateNotificationActivity. It creates the activity with new and
 * injects its members through MembershipStateNotificationActivity$$MemberInjector, using the
 * caller's scope unchanged. hasScopeAnnotation and hasProvidesSingletonInScopeAnnotation both
 * return false.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipStateNotificationActivity$$Factory implements Factory<MembershipStateNotificationActivity> {
  private MemberInjector<MembershipStateNotificationActivity> memberInjector = new MembershipStateNotificationActivity$$MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public MembershipStateNotificationActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipStateNotificationActivity membershipStateNotificationActivity = new MembershipStateNotificationActivity();
    memberInjector.inject(membershipStateNotificationActivity, targetScope);
    return membershipStateNotificationActivity;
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
