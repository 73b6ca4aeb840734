/*
 * Fills NewsSearchFragment's injected field. BaseFragment's member injector runs first for
 * inherited fields, then a NewsSearchViewModel resolved from the same scope is assigned to
 * newsSearchViewModel.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsSearchFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override public void inject(com.ralvadex.dm.lib.features.news.fragments.NewsSearchFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.newsSearchViewModel = (com.ralvadex.dm.lib.features.news.viewmodels.NewsSearchViewModel) scope.getInstance(com.ralvadex.dm.lib.features.news.viewmodels.NewsSearchViewModel.class);
  }
}
