/*
 * Builds NewsListFragment objects for the toothpick injection library. createInstance calls the
 * no-argument constructor, then passes the fragment to NewsListFragment$$MemberInjector, which
 * fills its injected fields from the scope.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsListFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.news.fragments.NewsListFragment> {
  private MemberInjector<com.ralvadex.dm.lib.features.news.fragments.NewsListFragment> memberInjector = new com.ralvadex.dm.lib.features.news.fragments.NewsListFragment$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.news.fragments.NewsListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.news.fragments.NewsListFragment fragment = new com.ralvadex.dm.lib.features.news.fragments.NewsListFragment();
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * Both annotation queries answer false, and getTargetScope returns its argument unchanged. Each
   * createInstance call therefore resolves against the caller's own scope and builds a new
   * fragment.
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
