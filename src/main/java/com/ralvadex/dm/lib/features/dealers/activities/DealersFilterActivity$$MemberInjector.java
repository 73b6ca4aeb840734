/*
 * Fills DealersFilterActivity's router and navigator from a toothpick Scope after construction, as
 * DealersFilterActivity$$Factory does for each new instance.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects members to {@link DealersFilterActivity}.
 */
public final class DealersFilterActivity$$MemberInjector implements MemberInjector<DealersFilterActivity> {

  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(DealersFilterActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Base-class fields are filled before these two, and each lookup goes by class against the
    // given scope.
    target.navigator = scope.getInstance(DealersNavigator.class);
    target.router = scope.getInstance(MainRouter.class);
  }

}
