/*
 * Builds a DealersContactsViewModel from nine dependencies taken from the requesting scope. They
 * are passed in the order of the subclass constructor, which then forwards them to
 * DealersListViewModel in a different order. Lookups here therefore have to match the subclass
 * signature, not the base one.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DealersContactsViewModel$$Factory implements Factory<DealersContactsViewModel> {
  @Override public DealersContactsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    ApplicationRepositoryRx appRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    LocalInfoStorage localInfoStorage = targetScope.getInstance(LocalInfoStorage.class);
    // The arguments are positional and follow the constructor signature exactly.
    return new DealersContactsViewModel(baseActivity, accessManager, dealersRepository, dictionariesRepository, locationRepository, router, appRepository, nscIdProvider, localInfoStorage);
  }

  /**
   * The binding is unscoped, so each request gets a new instance with its own filter and init
   * flag.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Lookups happen in the scope that made the request.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
