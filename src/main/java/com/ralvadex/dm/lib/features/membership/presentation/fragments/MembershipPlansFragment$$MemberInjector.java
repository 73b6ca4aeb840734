/*
 * Fills the injected fields of a MembershipPlansFragment from a Toothpick scope. BaseFragment's
 * fields are filled first, then viewModel and priceFormatter, each resolved by its class.
 */
package com.ralvadex.dm.lib.features.membership.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MembershipPlansFragment$$MemberInjector implements MemberInjector<MembershipPlansFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(MembershipPlansFragment target, Scope scope) {
    // Runs first on the same target, so base members are in place before the two subclass fields.
    superMemberInjector.inject(target, scope);
    target.viewModel = (com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel) scope.getInstance(com.ralvadex.dm.lib.features.membership.presentation.viewmodels.MembershipPlansViewModel.class);
    // Resolved separately from the view model; the fragment passes it only to the plan pager
    // adapter.
    target.priceFormatter = (com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter) scope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter.class);
  }
}
