/*
 * Sets MembershipStateNotificationActivity's navigator and router from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipStateNotificationActivity$$MemberInjector implements MemberInjector<MembershipStateNotificationActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(MembershipStateNotificationActivity target, Scope scope) {
    // The base activity's injector runs first, so BaseActivity's injected fields are filled before
    // this subclass's fields, all from the same scope.
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(MembershipNavigator.class);
    target.router = scope.getInstance(MainRouter.class);
  }
}
