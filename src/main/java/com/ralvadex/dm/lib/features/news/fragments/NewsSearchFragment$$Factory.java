/*
 * Builds NewsSearchFragment objects for the toothpick injection library. createInstance calls the
 * no-argument constructor, then passes the fragment to NewsSearchFragment$$MemberInjector to fill
 * its injected fields from the scope.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsSearchFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment> {
  private MemberInjector<com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment> memberInjector = new com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment fragment = new com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * Both annotation queries answer false, and getTargetScope returns the scope unchanged. Each
   * call therefore resolves against the caller's scope and returns a new fragment.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
