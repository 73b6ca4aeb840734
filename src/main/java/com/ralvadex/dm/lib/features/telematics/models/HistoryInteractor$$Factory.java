/*
 * Builds a HistoryInteractor for Toothpick. createInstance resolves the history storage, the
 * telematics repository and the user-vehicles repository from the scope it is given, then passes
 * them to the constructor. Both annotation checks return false, so the factory declares no scope
 * binding for the instance it creates.
 */
package com.ralvadex.dm.lib.features.telematics.models;

import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.repositories.HistoryStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryInteractor$$Factory implements Factory<HistoryInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public HistoryInteractor createInstance(Scope scope) {
    // The dependencies are looked up in targetScope, not in scope, so a change to getTargetScope
    // also changes where all three are found.
    Scope targetScope = getTargetScope(scope);
    HistoryStorage repository = (HistoryStorage) targetScope.getInstance(HistoryStorage.class);
    ConnectedVehicleTelematicsRepository telematicsRepository = (ConnectedVehicleTelematicsRepository) targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = (VanillaUserVehiclesRepositoryRx) targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    return new HistoryInteractor(repository, telematicsRepository, userVehiclesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
