/*
 * Creates ConnectedVehicleTelematicsRepository instances for the Toothpick injector. The factory
 * reports no scope annotations, so getTargetScope returns the scope it is given. createInstance
 * then looks up the user vehicles repository and the vehicle telematics repository in that scope
 * and passes them to the constructor in that order.
 */
package com.ralvadex.dm.lib.features.cars;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ConnectedVehicleTelematicsRepository$$Factory implements Factory<com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository> {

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

  @Override
  public com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository ConnectedVehicleTelematicsRepository = new com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository(
        (com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx.class),
        (com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx.class)
    );
    return ConnectedVehicleTelematicsRepository;
  }
}
