/*
 * Fills the period-select fragment's fields from a Toothpick scope. The base fragment's injector
 * runs first for inherited fields, then the service history period view model is resolved.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryPeriodSelectViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryPeriodSelectFragment$$MemberInjector implements MemberInjector<ServiceHistoryPeriodSelectFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ServiceHistoryPeriodSelectFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Assigned directly because the field is package-private and shares this package. getViewModel
    // later returns this instance.
    target.viewModel = scope.getInstance(ServiceHistoryPeriodSelectViewModel.class);
  }
}
