/*
 * Fills a BonusCardDetailFragment's injected fields from a Toothpick scope: the base-fragment
 * injector runs first so inherited fields are set, then viewModel is looked up in the same scope
 * by its class.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.BonusCardDetailViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class BonusCardDetailFragment$$MemberInjector implements MemberInjector<BonusCardDetailFragment> {

  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(BonusCardDetailFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(BonusCardDetailViewModel.class);
  }
}
