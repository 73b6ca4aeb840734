/*
 * Fills BrandSelectFragment's injected fields from a Toothpick scope. BaseFragment's injector runs
 * first for inherited fields, then the fragment's viewModel is resolved from the same scope.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.BrandSelectViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BrandSelectFragment$$MemberInjector implements MemberInjector<BrandSelectFragment> {

  private MemberInjector superMemberInjector;

  public BrandSelectFragment$$MemberInjector() {
    superMemberInjector = new BaseFragment$$MemberInjector();
  }

  @Override public void inject(BrandSelectFragment target, Scope scope) {
    // The base class's fields are set first, so both levels draw on one scope's bindings.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(BrandSelectViewModel.class);
  }
}
