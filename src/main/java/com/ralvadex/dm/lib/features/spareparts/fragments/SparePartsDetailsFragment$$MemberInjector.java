/*
 * Fills the injected fields of a SparePartsDetailsFragment from a Toothpick scope.
 */
package com.ralvadex.dm.lib.features.spareparts.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.spareparts.viewmodels.SparePartsViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsDetailsFragment$$MemberInjector implements MemberInjector<SparePartsDetailsFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(SparePartsDetailsFragment target, Scope scope) {
    // Fields declared in BaseFragment are injected first, before the view model is assigned.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(SparePartsViewModel.class);
  }

}
