/*
 * Toothpick factory that builds HealthInteractor. It resolves the storage and the two vehicle
 * repositories from the scope it is given and passes them in constructor order.
 */
package com.ralvadex.dm.lib.features.health;

import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class HealthInteractor$$Factory implements Factory<HealthInteractor> {
  @Override
  public HealthInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the dependencies come from the caller's
    // own scope.
    toothpick.Scope targetScope = getTargetScope(scope);
    VehicleTelematicsRepositoryRx vehicleTelematicsRepositoryRx = targetScope.getInstance(VehicleTelematicsRepositoryRx.class);
    VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepositoryRx = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    KeyValueStorage keyValueStorage = targetScope.getInstance(KeyValueStorage.class);
    return new HealthInteractor(vehicleTelematicsRepositoryRx, vanillaUserVehiclesRepositoryRx, keyValueStorage);
  }

  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  /**
   * This flag and the singleton flag below are both false. The factory therefore keeps no
   * scope-bound instance, and each createInstance call builds a new interactor.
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
