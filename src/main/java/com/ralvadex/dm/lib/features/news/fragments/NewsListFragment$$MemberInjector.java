/*
 * Fills NewsListFragment's injected field. It first runs BaseFragment's member injector so
 * inherited fields are set, then resolves a NewsListViewModel from the same scope and assigns it
 * to viewModel.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsListFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.news.fragments.NewsListFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override public void inject(com.ralvadex.dm.lib.features.news.fragments.NewsListFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.news.viewmodels.NewsListViewModel) scope.getInstance(com.ralvadex.dm.lib.features.news.viewmodels.NewsListViewModel.class);
  }
}
