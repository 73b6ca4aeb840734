/*
 * Builds FavoriteDealersListViewModel for the Toothpick dependency-injection library. Each of the
 * eight constructor dependencies is looked up in the scope that is passed in and handed straight
 * to the view model's injected constructor. The factory reports no scope annotation, no
 * singleton-in-scope annotation, and uses the caller's own scope as its target, so createInstance
 * builds a new view model on every call.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FavoriteDealersListViewModel$$Factory implements Factory<FavoriteDealersListViewModel> {
  @Override
  public FavoriteDealersListViewModel createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so every dependency below resolves against
    // whatever bindings that scope can see.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    ApplicationRepositoryRx applicationRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    // Arguments follow the parameter order of the @Inject constructor.
    FavoriteDealersListViewModel favoriteDealersListViewModel = new FavoriteDealersListViewModel(baseActivity, accessManager, mainRouter, locationRepository, dealersRepository, dictionariesRepository, applicationRepository, nscIdProvider);
    return favoriteDealersListViewModel;
  }

  /**
   * Returning false here and below means Toothpick keeps no per-scope copy, so each injection gets
   * its own view model.
   */
  @Override
  public boolean hasScopeAnnotation() {
   return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
   return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
   return scope;
  }
}
