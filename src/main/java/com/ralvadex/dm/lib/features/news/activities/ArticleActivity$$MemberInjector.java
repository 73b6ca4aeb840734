/*
 * Fills ArticleActivity's injected fields from a scope. It runs the base activity injector first,
 * so fields inherited from BaseActivity are set, then assigns the router and the news navigator.
 */
package com.ralvadex.dm.lib.features.news.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ArticleActivity$$MemberInjector implements MemberInjector<ArticleActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(ArticleActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.router = scope.getInstance(MainRouter.class);
    target.navigator = scope.getInstance(NewsNavigator.class);
  }
}
