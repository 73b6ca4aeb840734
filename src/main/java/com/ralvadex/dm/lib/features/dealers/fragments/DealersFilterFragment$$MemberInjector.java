/*
 * Fills the injectable fields of DealersFilterFragment. BaseFragment members are handled first
 * through the parent injector, then viewModel is looked up as a DealersFilterViewModel in the
 * given scope.
 */
package com.ralvadex.dm.lib.features.dealers.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersFilterViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealersFilterFragment$$MemberInjector implements MemberInjector<DealersFilterFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(DealersFilterFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(DealersFilterViewModel.class);
  }

}
