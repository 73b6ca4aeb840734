/*
 * Fills the list fragment's injected fields from a Toothpick scope. The base fragment's injector
 * runs first for inherited fields, then the view model and the price formatter are resolved from
 * the same scope.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryListFragment$$MemberInjector implements MemberInjector<ServiceHistoryListFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ServiceHistoryListFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(ServiceHistoryListViewModel.class);
    // The price formatter is later handed to the item renderer in initAdapter, so it must be set
    // before onViewCreated.
    target.priceFormatter = scope.getInstance(PriceFormatter.class);
  }
}
