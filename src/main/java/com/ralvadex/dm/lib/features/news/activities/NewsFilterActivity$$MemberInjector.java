/*
 * Fills NewsFilterActivity's injected fields from a scope. The base activity injector runs first
 * so inherited fields are set, then the filter view model is resolved.
 */
package com.ralvadex.dm.lib.features.news.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.news.viewmodels.NewsFilterViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NewsFilterActivity$$MemberInjector implements MemberInjector<NewsFilterActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(NewsFilterActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(NewsFilterViewModel.class);
  }
}
