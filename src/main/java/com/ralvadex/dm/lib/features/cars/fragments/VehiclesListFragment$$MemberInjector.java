/*
 * Fills the injected fields of a VehiclesListFragment from a Toothpick scope. It runs the
 * BaseFragment injector first, so inherited fields are set, and then resolves the fragment's own
 * view model.
 */
package com.ralvadex.dm.lib.features.cars.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.cars.viewmodels.VehiclesListViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment */
public final class VehiclesListFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override public void inject(com.ralvadex.dm.lib.features.cars.fragments.VehiclesListFragment target, Scope scope) {
    // Superclass injection comes first; dropping it would leave any fields BaseFragment declares
    // for injection unset.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(VehiclesListViewModel.class);
  }
}
