/*
 * Toothpick factory for MembershipDetailsActivity. createInstance constructs the activity and
 * passes it to MembershipDetailsActivity$$MemberInjector with the scope returned by
 * getTargetScope, which is the incoming scope unchanged. Neither a scope annotation nor a
 * singleton-in-scope annotation is reported.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipDetailsActivity$$Factory implements Factory<MembershipDetailsActivity> {
  private MemberInjector<MembershipDetailsActivity> memberInjector = new MembershipDetailsActivity$$MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public MembershipDetailsActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MembershipDetailsActivity membershipDetailsActivity = new MembershipDetailsActivity();
    memberInjector.inject(membershipDetailsActivity, targetScope);
    return membershipDetailsActivity;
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
