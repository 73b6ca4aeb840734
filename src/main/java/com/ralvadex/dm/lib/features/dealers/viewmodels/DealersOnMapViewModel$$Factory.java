/*
 * Builds a DealersOnMapViewModel for Toothpick. createInstance resolves the seven constructor
 * dependencies from the scope, calls the constructor, then runs the member injector before
 * returning the new object. getTargetScope returns the scope it is given, and both scope flags are
 * false.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DealersOnMapViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel> {

  private MemberInjector<com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel> memberInjector = new DealersOnMapViewModel$$MemberInjector();

  @Override public com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      DealersOnMapViewModel dealersOnMapViewModel = new DealersOnMapViewModel(targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class), targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class), targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class), targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class), targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class), targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class), targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class));
      // Field injection happens only after construction, so locationRepository and
      // techSupportStore are still null while the constructor runs.
      memberInjector.inject(dealersOnMapViewModel, targetScope);
      return dealersOnMapViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
