/*
 * Fills NewsSearchActivity's injected fields from a scope. The base activity injector runs first
 * for inherited fields, then the main router and the news navigator are assigned.
 */
package com.ralvadex.dm.lib.features.news.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NewsSearchActivity$$MemberInjector implements MemberInjector<NewsSearchActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(NewsSearchActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.mainRouter = scope.getInstance(MainRouter.class);
    target.navigator = scope.getInstance(NewsNavigator.class);
  }
}
