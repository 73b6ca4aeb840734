/*
 * Fills a ListFragment's injected members: base-fragment members first through the base injector,
 * then its ListViewModel from the given scope.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.ListViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ListFragment$$MemberInjector implements MemberInjector<ListFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ListFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // In a scope holding RoadAssistModule, this yields the single shared view model instance.
    target.viewModel = scope.getInstance(ListViewModel.class);
  }

}
