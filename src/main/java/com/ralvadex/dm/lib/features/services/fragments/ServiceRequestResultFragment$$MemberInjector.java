/*
 * Fills a ServiceRequestResultFragment from a Toothpick scope in two steps. The BaseFragment
 * injector handles the inherited fields, then the fragment's own view model is looked up in that
 * same scope.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServiceRequestResultFragment$$MemberInjector implements MemberInjector<ServiceRequestResultFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(ServiceRequestResultFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(ServiceRequestResultViewModel.class);
  }
}
