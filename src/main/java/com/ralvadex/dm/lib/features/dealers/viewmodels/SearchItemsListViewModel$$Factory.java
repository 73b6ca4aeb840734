/*
 * Creates SearchItemsListViewModel instances for Toothpick dependency injection. It pulls each
 * constructor dependency from the scope it is given and passes them to the constructor. It reports
 * no scope annotation and no singleton binding, so the view model is not tied to any scope.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.employees.EmployeesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SearchItemsListViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel> {
  /**
   * Looks up the nine dependencies one at a time from the same scope, in the constructor's
   * parameter order, then calls the constructor. Each call builds a new view model, and a binding
   * missing from the scope surfaces during one of these lookups, before construction.
   */
  @Override public com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    LocationRepository locationRepository = (LocationRepository) targetScope.getInstance(LocationRepository.class);
    VanillaDealersRepository dealersRepository = (VanillaDealersRepository) targetScope.getInstance(VanillaDealersRepository.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = (VanillaDictionariesRepositoryRx) targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    EmployeesRepositoryRx employeeRepository = (EmployeesRepositoryRx) targetScope.getInstance(EmployeesRepositoryRx.class);
    NscIdProvider nscIdProvider = (NscIdProvider) targetScope.getInstance(NscIdProvider.class);
    MainRouter mainRouter = (MainRouter) targetScope.getInstance(MainRouter.class);
    ApplicationRepositoryRx applicationRepository = (ApplicationRepositoryRx) targetScope.getInstance(ApplicationRepositoryRx.class);
    return new com.ralvadex.dm.lib.features.dealers.viewmodels.SearchItemsListViewModel(baseActivity, accessManager, locationRepository, dealersRepository, dictionariesRepository, employeeRepository, nscIdProvider, mainRouter, applicationRepository);
  }

  /**
   * Returns the caller's scope unchanged, so every dependency is resolved from the scope that
   * requested the view model.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick applies no scope restriction and no singleton caching to
   * this type.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
