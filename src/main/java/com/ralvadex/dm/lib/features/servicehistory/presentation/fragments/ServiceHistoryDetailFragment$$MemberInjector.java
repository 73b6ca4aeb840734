/*
 * Fills the four injected fields of ServiceHistoryDetailFragment from a Toothpick scope. The
 * BaseFragment injector runs first for inherited fields. Then the view model, price formatter,
 * values formatter and values converter are each looked up by class.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.sys.ValuesConverter;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryDetailFragment$$MemberInjector implements MemberInjector<ServiceHistoryDetailFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(ServiceHistoryDetailFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Each lookup is by class and cast to that class, then assigned directly to the field, which
    // is why these fields in the fragment are package-private and not private.
    target.viewModel = (com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel) scope.getInstance(com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryDetailViewModel.class);
    target.priceFormatter = (com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter.class);
    target.valuesFormatter = (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    target.valuesConverter = (com.ralvadex.dm.lib.commons.sys.ValuesConverter) scope.getInstance(com.ralvadex.dm.lib.commons.sys.ValuesConverter.class);
  }
}
