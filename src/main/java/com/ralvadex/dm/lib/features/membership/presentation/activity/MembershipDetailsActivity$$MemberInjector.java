/*
 * Injects MembershipDetailsActivity's navigator and router from a Toothpick scope after the base
 * activity's own fields, so the parent's members are set first.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipDetailsActivity$$MemberInjector implements MemberInjector<MembershipDetailsActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(MembershipDetailsActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(MembershipNavigator.class);
    target.router = scope.getInstance(MainRouter.class);
  }
}
