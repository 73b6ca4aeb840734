/*
 * Fills the @Inject fields of a SearchItemsListActivity from a Toothpick scope: the BaseActivity
 * injector runs first for inherited fields, then the list view model and the values formatter used
 * by the dealer renderer are resolved.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SearchItemsListActivity$$MemberInjector implements MemberInjector<SearchItemsListActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(SearchItemsListActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(SearchItemsListViewModel.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }
}
