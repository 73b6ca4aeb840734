/*
 * Fills ArticleFragment's injected fields from a Toothpick scope. The BaseFragment injector runs
 * first so that inherited fields are set, then viewModel is fetched from the same scope.
 */
package com.ralvadex.dm.lib.features.news.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.news.viewmodels.ArticleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ArticleFragment$$MemberInjector implements MemberInjector<ArticleFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ArticleFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Which ArticleViewModel implementation arrives here depends on what the scope binds to that
    // type.
    target.viewModel = (com.ralvadex.dm.lib.features.news.viewmodels.ArticleViewModel) scope.getInstance(com.ralvadex.dm.lib.features.news.viewmodels.ArticleViewModel.class);
  }

}
