/*
 * Injects the BaseFragment fields of an AddBonusCardFragment first, then sets its viewModel from
 * the same Toothpick scope.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddBonusCardFragment$$MemberInjector implements MemberInjector<AddBonusCardFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(AddBonusCardFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(AddBonusCardViewModel.class);
  }
}
