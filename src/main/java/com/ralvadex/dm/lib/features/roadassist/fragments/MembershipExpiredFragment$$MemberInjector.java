/*
 * Fills the injected fields of a MembershipExpiredFragment from a Toothpick scope. The
 * BaseFragment injector runs first for the inherited fields, then the view model that the
 * check-plans button calls is set.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MembershipExpiredViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipExpiredFragment$$MemberInjector implements MemberInjector<MembershipExpiredFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(MembershipExpiredFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(MembershipExpiredViewModel.class);
  }
}
