/*
 * Builds VehicleEditInteractor for the Toothpick injector by fetching each of its six constructor
 * arguments from the scope it is given and passing them in constructor order.
 */
package com.ralvadex.dm.lib.features.vehicle.interactor;

import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import toothpick.Factory;
import toothpick.Scope;

public final class VehicleEditInteractor$$Factory implements Factory<VehicleEditInteractor> {
  @Override
  public VehicleEditInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserVehiclesRepositoryRx uservehiclesRepositoryRx = targetScope.getInstance(UserVehiclesRepositoryRx.class);
    // In a scope set up by VehicleEditModule, this is the vehicle bound there, or the empty
    // vehicle created when none was passed.
    UserVehicle systemUserVehicle = targetScope.getInstance(UserVehicle.class);
    UserVehiclesStore userVehiclesStore = targetScope.getInstance(UserVehiclesStore.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    return new VehicleEditInteractor(uservehiclesRepositoryRx, systemUserVehicle, userVehiclesStore, appConfig, nscIdProvider, vanillaDictionariesRepositoryRx);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both flags are false, so the factory asks for no scoping itself; one instance per scope
    // comes from the module's singletonInScope binding.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are resolved in the scope passed in, not in a parent.
    return scope;
  }
}
