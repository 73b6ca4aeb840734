/*
 * Creates CatalogVehicleInfoFragment instances for Toothpick. createInstance resolves the target
 * scope, which is the scope it was given, and builds the fragment with its no-argument
 * constructor. It then hands the fragment to the member injector, which fills its @Inject fields
 * before the fragment is returned. Both annotation checks report false, so the fragment is not
 * tied to a particular scope or kept as a singleton.
 */
package com.ralvadex.dm.lib.features.carcatalog.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CatalogVehicleInfoFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment> {
  private MemberInjector<com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment> memberInjector = new CatalogVehicleInfoFragment$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment catalogVehicleInfoFragment = new com.ralvadex.dm.lib.features.carcatalog.fragments.CatalogVehicleInfoFragment();
    // Injection runs before the fragment is returned, so callers get it with viewModel already
    // set.
    memberInjector.inject(catalogVehicleInfoFragment, targetScope);
    return catalogVehicleInfoFragment;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
