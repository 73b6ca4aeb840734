/*
 * Fills the injected fields of a MembershipDetailsFragment from a Toothpick scope: first the
 * fields owned by BaseFragment, then the fragment's own price formatter and view model.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipDetailsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipDetailsFragment$$MemberInjector implements MemberInjector<MembershipDetailsFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(MembershipDetailsFragment target, Scope scope) {
    // BaseFragment's injector runs first, so the base class's dependencies are in place before the
    // subclass fields are set.
    this.superMemberInjector.inject(target, scope);
    target.priceFormatter = scope.getInstance(PriceFormatter.class);
    target.viewModel = scope.getInstance(MembershipDetailsViewModel.class);
  }

}
