/*
 * Fills NewsSearchResultsActivity's injected fields from a scope. It runs the BaseActivity
 * injector first for the inherited fields, then sets mainRouter and navigator through
 * scope.getInstance, so the scope must be able to supply both types.
 */
package com.ralvadex.dm.lib.features.news.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.news.routing.NewsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsSearchResultsActivity$$MemberInjector implements MemberInjector<NewsSearchResultsActivity>
{
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(NewsSearchResultsActivity target, Scope scope)
   {
    this.superMemberInjector.inject(target, scope);
    target.mainRouter = scope.getInstance(MainRouter.class);
    target.navigator = scope.getInstance(NewsNavigator.class);
  }
}
