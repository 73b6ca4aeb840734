/*
 * Fills DealerDetailsActivity's two injected fields from a toothpick Scope once the instance
 * exists, as DealerDetailsActivity$$Factory does right after construction.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects members to {@link DealerDetailsActivity}.
 */
public final class DealerDetailsActivity$$MemberInjector implements MemberInjector<DealerDetailsActivity> {

  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(DealerDetailsActivity target, Scope scope) {
    // The base class's injector runs first on the same target and scope, so one call covers the
    // whole class hierarchy.
    superMemberInjector.inject(target, scope);
    target.dealersNavigator = scope.getInstance(DealersNavigator.class);
    target.mainRouter = scope.getInstance(MainRouter.class);
  }

}
