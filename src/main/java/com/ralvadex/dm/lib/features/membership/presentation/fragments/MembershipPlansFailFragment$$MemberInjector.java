/*
 * Fills the injected fields of a MembershipPlansFailFragment from a Toothpick scope.
 * BaseFragment's fields are filled first, then the viewModel field.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPlansFailFragment$$MemberInjector implements MemberInjector<MembershipPlansFailFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(MembershipPlansFailFragment target, Scope scope) {
    // The base injector runs first on the same target, so the BaseFragment members are set before
    // viewModel.
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansFailViewModel) scope.getInstance(com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansFailViewModel.class);
  }
}
