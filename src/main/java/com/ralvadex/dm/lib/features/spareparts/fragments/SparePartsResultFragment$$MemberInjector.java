/*
 * Fills the injected fields of a SparePartsResultFragment from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.spareparts.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsResultFragment$$MemberInjector implements MemberInjector<SparePartsResultFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(SparePartsResultFragment target, Scope scope) {
    // Fields declared in BaseFragment are injected first, then the view model is looked up.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(SparePartsViewModel.class);
  }

}
