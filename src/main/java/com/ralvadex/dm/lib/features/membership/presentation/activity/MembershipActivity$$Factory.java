/*
 * Toothpick factory for MembershipActivity. createInstance builds the activity with its
 * no-argument constructor, then runs MembershipActivity$$MemberInjector to fill the injected
 * fields from the scope that getTargetScope returns, which is the scope passed in. It reports no
 * scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipActivity$$Factory implements Factory<MembershipActivity> {
  private MemberInjector<MembershipActivity> memberInjector = new MembershipActivity$$MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public MembershipActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipActivity membershipActivity = new MembershipActivity();
    memberInjector.inject(membershipActivity, targetScope);
    return membershipActivity;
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
