/*
 * Fills the @Inject fields of a FavoriteDealersActivity from a Toothpick scope: the BaseActivity
 * injector runs first for inherited fields, then the dealers navigator and main router are looked
 * up and written straight into the package-visible fields.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FavoriteDealersActivity$$MemberInjector implements MemberInjector<FavoriteDealersActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(FavoriteDealersActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.dealersNavigator = scope.getInstance(DealersNavigator.class);
    target.router = scope.getInstance(MainRouter.class);
  }
}
