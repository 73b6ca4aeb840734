/*
 * Injects a LifestyleInfoFragment. The parent injector fills the inherited BaseFragment fields
 * first, then the view model is taken from the same Toothpick scope, so both levels share one
 * scope.
 */
package com.ralvadex.dm.lib.features.lifestyle.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.lifestyle.viewmodels.LifestyleInfoViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class LifestyleInfoFragment$$MemberInjector implements MemberInjector<LifestyleInfoFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(LifestyleInfoFragment target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(LifestyleInfoViewModel.class);
  }
}
