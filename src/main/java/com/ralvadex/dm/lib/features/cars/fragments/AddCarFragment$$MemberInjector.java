/*
 * Fills AddCarFragment's injected fields from a scope, first those declared on BaseFragment, then
 * the edited-vehicle view model.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AddCarFragment$$MemberInjector implements MemberInjector<AddCarFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(AddCarFragment target, Scope scope) {
    // The base injector runs first so the superclass fields are set before this class's own field.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(EditedUserVehicleViewModel.class);
  }
}
