/*
 * Toothpick factory that creates a CreditCatalogVehicleViewModel. It resolves eight dependencies
 * from the given scope and passes them to the constructor in the order the constructor declares.
 * Each createInstance call returns a new view model. Whether the CreditViewModel it receives is
 * shared with other credit screens depends on how the scope binds that type.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditCatalogVehicleViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.credit.viewmodels.CreditCatalogVehicleViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.ralvadex.dm.lib.features.credit.viewmodels.CreditCatalogVehicleViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    // The view model reads the service record and init state from this object and advances the
    // flow through it. The scope's binding of CreditViewModel therefore decides which flow state
    // this screen sees.
    com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel viewModel = targetScope.getInstance(com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel.class);
    com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter priceFormatter = targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter.class);
    com.ralvadex.dm.lib.commons.di.application.ResourcesProvider resourcesProvider = targetScope.getInstance(com.ralvadex.dm.lib.commons.di.application.ResourcesProvider.class);
    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx vanillaDictionariesRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository dealersRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    com.ralvadex.dm.lib.commons.routing.MainRouter router = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    // The arguments must stay in constructor order: activity, flow view model, price formatter,
    // resources, dictionaries repository, access manager, dealers repository, router.
    com.ralvadex.dm.lib.features.credit.viewmodels.CreditCatalogVehicleViewModel creditCatalogVehicleViewModel = new com.ralvadex.dm.lib.features.credit.viewmodels.CreditCatalogVehicleViewModel(baseActivity, viewModel, priceFormatter, resourcesProvider, vanillaDictionariesRepository, accessManager, dealersRepository, router);
    return creditCatalogVehicleViewModel;
  }

  /**
   * Returns the scope it was passed, so every lookup above happens in that same scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
  return scope;
  }

  /**
   * Both flags are false, so no scope or scoped singleton is declared, and a fresh instance comes
   * from every call.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
