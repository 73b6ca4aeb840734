/*
 * Fills a MembershipPaymentMultipleFragment's injected fields: BaseFragment's fields through its
 * own injector, then the view model from the scope.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentMultipleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPaymentMultipleFragment$$MemberInjector implements MemberInjector<MembershipPaymentMultipleFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(MembershipPaymentMultipleFragment target, Scope scope) {
    // Base fields are injected before the subclass field, keeping superclass-first order.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(MembershipPaymentMultipleViewModel.class);
  }

}
