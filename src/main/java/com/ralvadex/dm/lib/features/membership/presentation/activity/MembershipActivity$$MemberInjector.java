/*
 * Fills the injected navigator, router and interactor fields of MembershipActivity from a
 * Toothpick scope.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipActivity$$MemberInjector implements MemberInjector<MembershipActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(MembershipActivity target, Scope scope) {
    // The base activity's injector runs first, so BaseActivity's members are set before this
    // subclass's fields. All fields are resolved from the same scope.
    this.superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(MembershipNavigator.class);
    target.router = scope.getInstance(MainRouter.class);
    target.interactor = scope.getInstance(MembershipInteractor.class);
  }
}
