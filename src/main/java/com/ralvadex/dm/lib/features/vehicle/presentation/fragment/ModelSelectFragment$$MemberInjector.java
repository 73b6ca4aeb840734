/*
 * Fills ModelSelectFragment's injected fields from a Toothpick scope. It runs BaseFragment's
 * injector first for inherited fields, then resolves viewModel from the same scope.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.fragment;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.vehicle.presentation.viewmodel.ModelSelectViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ModelSelectFragment$$MemberInjector implements MemberInjector<ModelSelectFragment> {

  private MemberInjector superMemberInjector;

  public ModelSelectFragment$$MemberInjector() {
    superMemberInjector = new BaseFragment$$MemberInjector();
  }

  @Override public void inject(ModelSelectFragment target, Scope scope) {
    // The base class's fields are set first, so the whole object is filled from the one scope
    // passed in.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(ModelSelectViewModel.class);
  }
}
