/*
 * Fills a WebShopErrorActivity's injected fields from a Toothpick scope. BaseActivity's injector
 * runs first for inherited fields. Then MainRouter and a ShopErrorNavigator are resolved, and the
 * navigator is stored in the field named shopNavigator.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.shop.routing.ShopErrorNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WebShopErrorActivity$$MemberInjector implements MemberInjector<WebShopErrorActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(WebShopErrorActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.mainRouter = scope.getInstance(MainRouter.class);
    target.shopNavigator = scope.getInstance(ShopErrorNavigator.class);
  }
}
