/*
 * Fills CatalogVehicleInfoFragment's injected fields from a Toothpick scope. The BaseFragment
 * injector runs first so inherited fields are set, then viewModel is resolved from the same scope.
 */
package com.ralvadex.dm.lib.features.carcatalog.fragments;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CatalogVehicleInfoFragment$$MemberInjector implements MemberInjector<com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment> {
  private MemberInjector superMemberInjector = new com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector();

  @Override public void inject(com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment target, Scope scope) {
    // Superclass fields are injected before the subclass field, following the class hierarchy.
    superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(com.ralvadex.dm.lib.features.carcatalog.viewmodels.CatalogVehicleViewModel.class);
  }
}
