/*
 * Fills the injected fields of BaseSelectDealersFragment from a Toothpick scope. The BaseFragment
 * injector runs first, then mapsController, valuesFormatter and viewModel are looked up by class.
 */
package com.ralvadex.dm.lib.features.services.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Members injector for {@link com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment}. */
public final class BaseSelectDealersFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override
  public void inject(com.ralvadex.dm.lib.features.services.fragments.BaseSelectDealersFragment target, Scope scope) {
    // Superclass fields are injected before the three below, and all of them come from the same
    // scope. dealersViewModel is not set here; the fragment resolves it itself in onViewCreated.
    this.superMemberInjector.inject(target, scope);
    target.mapsController = scope.getInstance(com.ralvadex.dm.lib.commons.map.MapsController.class);
    target.valuesFormatter = scope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel.class);
  }
}
