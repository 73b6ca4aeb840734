/*
 * Toothpick member injector for CreditDetailsFragment that first fills the fields inherited from
 * BaseFragment, then sets the fragment's view model and price formatter from the same scope.
 */
package com.ralvadex.dm.lib.features.credit.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditDetailsFragment$$MemberInjector implements MemberInjector<CreditDetailsFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(CreditDetailsFragment target, Scope scope) {
    // Superclass fields are injected first, so the base fragment's dependencies exist before the
    // subclass's own fields are set.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(CreditViewModel.class);
    target.priceFormatter = scope.getInstance(PriceFormatter.class);
  }

}
