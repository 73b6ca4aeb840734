/*
 * Fills the VIN fragment's injected fields from a Toothpick scope. The base fragment's injector
 * runs first so inherited fields are set, then the view model is resolved.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceHistoryInputVinFragment$$MemberInjector implements MemberInjector<ServiceHistoryInputVinFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(ServiceHistoryInputVinFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // Direct assignment works because the field is package-private and this injector is in the
    // fragment's package.
    target.viewModel = scope.getInstance(ServiceHistoryInputVinViewModel.class);
  }
}
