/*
 * Toothpick factory for NewsFilterActivity. It creates the activity with its no-argument
 * constructor and then injects its fields through the generated member injector, using the
 * caller's scope. Both annotation flags are false, so the activity is neither scoped nor a
 * singleton.
 */
package com.ralvadex.dm.lib.features.news.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NewsFilterActivity$$Factory implements Factory<NewsFilterActivity> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public NewsFilterActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsFilterActivity newsFilterActivity = new NewsFilterActivity();
    MemberInjector<NewsFilterActivity> memberInjector = new NewsFilterActivity$$MemberInjector();
    memberInjector.inject(newsFilterActivity, targetScope);
    return newsFilterActivity;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
