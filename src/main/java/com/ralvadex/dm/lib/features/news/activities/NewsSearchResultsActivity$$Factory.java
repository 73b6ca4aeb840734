/*
 * Builds a NewsSearchResultsActivity for Toothpick. createInstance resolves the target scope,
 * calls the no-argument constructor, and then has the paired member injector fill the activity's
 * injected fields from that scope.
 */
package com.ralvadex.dm.lib.features.news.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsSearchResultsActivity$$Factory implements Factory<NewsSearchResultsActivity>
{
  private MemberInjector<NewsSearchResultsActivity> memberInjector = new NewsSearchResultsActivity$$MemberInjector();

  @Override
  public NewsSearchResultsActivity createInstance(Scope scope)
   {
    Scope targetScope = getTargetScope(scope);
    NewsSearchResultsActivity newsSearchResultsActivity = new NewsSearchResultsActivity();
    memberInjector.inject(newsSearchResultsActivity, targetScope);
    return newsSearchResultsActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope)
   {
    // The caller's scope is used unchanged, and both annotation checks return false, so instances
    // are not tied to any particular scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation()
   {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation()
   {
    return false;
  }
}
