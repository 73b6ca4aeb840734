/*
 * Builds VehiclesListViewModel instances for Toothpick: createInstance asks the scope for each of
 * the seven constructor arguments and passes them, in order, to the injectable constructor.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class VehiclesListViewModel$$Factory implements Factory<VehiclesListViewModel> {

  @Override
  public VehiclesListViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency is resolved in the scope that asked
    // for the view model.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager authenticationManager = targetScope.getInstance(AccessManager.class);
    VanillaUserVehiclesRepositoryRx vehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    ApplicationRepositoryRx appRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    // Constructing the view model starts its data load at once, because its constructor calls
    // init.
    return new VehiclesListViewModel(baseActivity, authenticationManager, vehiclesRepository, appConfig, appRepository, nscIdProvider, router);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags report false: the class carries neither a scope annotation nor a
   * provides-singleton-in-scope annotation.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
