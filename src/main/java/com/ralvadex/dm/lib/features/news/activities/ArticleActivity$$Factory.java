/*
 * Toothpick factory for ArticleActivity. It creates the activity with its no-argument constructor
 * and then fills its injected fields through the generated member injector, using the caller's
 * scope. Both annotation flags are false, so the activity is neither scoped nor a singleton.
 */
package com.ralvadex.dm.lib.features.news.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ArticleActivity$$Factory implements Factory<ArticleActivity> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public ArticleActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ArticleActivity articleActivity = new ArticleActivity();
    MemberInjector<ArticleActivity> memberInjector = new ArticleActivity$$MemberInjector();
    memberInjector.inject(articleActivity, targetScope);
    return articleActivity;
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
