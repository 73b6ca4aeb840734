/*
 * Builds an RccStore for the Toothpick injector. It pulls the telematics, user-vehicle and
 * command-status repositories from the scope it is given and passes them to the constructor.
 */
package com.ralvadex.dm.lib.features.rcc;

import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RccStore$$Factory implements Factory<RccStore> {
  @Override
  public RccStore createInstance(Scope scope) {
    // Dependencies resolve from the caller's own scope, because getTargetScope returns it
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    ConnectedVehicleTelematicsRepository param1 = targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    VanillaUserVehiclesRepositoryRx param2 = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    ConnectedVehicleRccRepository param3 = targetScope.getInstance(ConnectedVehicleRccRepository.class);
    return new RccStore(param1, param2, param3);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // With both flags false, the injector neither ties RccStore to a scope nor keeps it as a
    // singleton.
    return false;
  }
}
