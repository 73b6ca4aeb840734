/*
 * Fills the injected fields of ServiceHistoryBanFragment from a Toothpick scope. The BaseFragment
 * injector runs first for inherited fields, then the fragment's own view model is resolved.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryBanViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryBanFragment$$MemberInjector implements MemberInjector<ServiceHistoryBanFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ServiceHistoryBanFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // The view model is looked up by class in the given scope, cast, and assigned straight to the
    // field, so that field must stay visible to this package.
    target.viewModel = (com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryBanViewModel) scope.getInstance(com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryBanViewModel.class);
  }
}
