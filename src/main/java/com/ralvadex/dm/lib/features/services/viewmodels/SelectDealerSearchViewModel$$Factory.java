/*
 * Builds SelectDealerSearchViewModel objects for the Toothpick injector by resolving each of the
 * eight constructor arguments from the given scope and passing them to the constructor. The view
 * model has no scope annotation and is not kept as a singleton, so every createInstance call
 * creates a new object.
 */
package com.ralvadex.dm.lib.features.services.viewmodels;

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

public final class SelectDealerSearchViewModel$$Factory implements Factory<SelectDealerSearchViewModel> {
  @Override
  public SelectDealerSearchViewModel createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so every dependency is resolved from the caller's
    // scope and whatever that scope inherits.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    ApplicationRepositoryRx applicationRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    // The arguments must stay in the same order as the constructor's parameters; any change to
    // that signature needs the same change here.
    return new SelectDealerSearchViewModel(activity, accessManager, dealersRepository, locationRepository, router, dictionariesRepository, applicationRepository, nscIdProvider);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasScopeAnnotation() {
    // Without a scope annotation the instance is not tied to any particular scope.
    return false;
  }
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
