/*
 * Builds DealersOnMapViewModelNew instances for dependency injection: createInstance resolves the
 * eight constructor dependencies from the target scope and passes them in constructor order.
 * getTargetScope returns the requesting scope unchanged, and both annotation flags report false,
 * so the factory keeps nothing between calls and builds a new view model every time.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew}. Automatically generated
 * by Toothpick, do not modify by hand.
 */
@SuppressWarnings("all")
public final class DealersOnMapViewModelNew$$Factory implements Factory<com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew> {

  /**
   * Returns the scope it is given, so dependencies come from whichever scope requests the view
   * model rather than from a named parent scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here, so the factory does not ask the scope to cache the created instance as a
   * singleton.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override public com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor's parameter list, which puts TechSupportStore
    // before ValuesFormatter.
    return new com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModelNew((com.ralvadex.dm.lib.commons.activities.BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class), (com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class), (com.ralvadex.dm.lib.commons.routing.MainRouter) targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class), (com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx) targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class), (com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository) targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class), (com.ralvadex.dm.lib.commons.interactors.LocationRepository) targetScope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class), (com.ralvadex.dm.lib.features.sys.TechSupportStore) targetScope.getInstance(com.ralvadex.dm.lib.features.sys.TechSupportStore.class), (com.ralvadex.dm.lib.commons.ui.ValuesFormatter) targetScope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class));
  }
}
