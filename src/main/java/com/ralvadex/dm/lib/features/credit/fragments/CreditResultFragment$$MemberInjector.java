/*
 * Toothpick member injector for CreditResultFragment that first fills the fields inherited from
 * BaseFragment, then sets the fragment's view model and values formatter from the same scope.
 */
package com.ralvadex.dm.lib.features.credit.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CreditResultFragment$$MemberInjector implements MemberInjector<CreditResultFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(CreditResultFragment target, Scope scope) {
    // Superclass fields are injected before the fragment's own view model and formatter.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(CreditViewModel.class);
    target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
  }

}
