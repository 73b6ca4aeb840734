/*
 * Toothpick factory for NewsSearchActivity. It creates the activity with its no-argument
 * constructor and then injects its fields through the generated member injector, using the
 * caller's scope. Both annotation flags are false, so the activity is neither scoped nor a
 * singleton.
 */
package com.ralvadex.dm.lib.features.news.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NewsSearchActivity$$Factory implements Factory<NewsSearchActivity> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public NewsSearchActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NewsSearchActivity newsSearchActivity = new NewsSearchActivity();
    MemberInjector<NewsSearchActivity> memberInjector = new NewsSearchActivity$$MemberInjector();
    memberInjector.inject(newsSearchActivity, targetScope);
    return newsSearchActivity;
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
