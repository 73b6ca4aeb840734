/*
 * Toothpick factory for ConnectedVehicleRccRepository. It fetches an RccRepository and a
 * ConnectedVehicleTelematicsRepository from the scope it is handed and passes them to the
 * constructor. Each call to createInstance builds a new repository in the scope it is given.
 */
package com.ralvadex.dm.lib.features.rcc;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConnectedVehicleRccRepository$$Factory implements Factory<ConnectedVehicleRccRepository> {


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
  public ConnectedVehicleRccRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution happens in the caller's scope, so both repositories must be bound there or in a
    // parent scope.
    com.ralvadex.dm.lib.features.rcc.RccRepository rccRepository = (com.ralvadex.dm.lib.features.rcc.RccRepository) targetScope.getInstance(com.ralvadex.dm.lib.features.rcc.RccRepository.class);
    com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository telematicsRepository = (com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository) targetScope.getInstance(com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository.class);
    ConnectedVehicleRccRepository connectedVehicleRccRepository = new ConnectedVehicleRccRepository(rccRepository, telematicsRepository);
    return connectedVehicleRccRepository;
  }
}
