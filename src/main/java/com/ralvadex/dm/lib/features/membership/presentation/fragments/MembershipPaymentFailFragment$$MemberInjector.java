/*
 * Injects a MembershipPaymentFailFragment from a Toothpick scope: first BaseFragment's fields,
 * then the payment-fail view model.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPaymentFailViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPaymentFailFragment$$MemberInjector implements MemberInjector<MembershipPaymentFailFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(MembershipPaymentFailFragment target, Scope scope) {
    // The superclass injector runs first, so base dependencies exist before the view model field
    // is assigned.
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(MembershipPaymentFailViewModel.class);
  }

}
