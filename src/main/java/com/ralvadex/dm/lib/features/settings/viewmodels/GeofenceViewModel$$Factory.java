/*
 * Builds a GeofenceViewModel for a Toothpick scope. It pulls the activity, access manager,
 * telematics repository and user vehicles repository from that scope and passes them to the
 * constructor in that order.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GeofenceViewModel$$Factory implements Factory<GeofenceViewModel> {
  @Override
  public GeofenceViewModel createInstance(Scope scope) {
    // The target scope is the scope passed in, so every dependency resolves from the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity _baseActivity = (com.ralvadex.dm.lib.commons.activities.BaseActivity)targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager _accessManager = (com.ralvadex.dm.lib.features.access.AccessManager)targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository _telematicsRepository = (com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository)targetScope.getInstance(com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository.class);
    com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx _vanillaUserVehiclesRepository = (com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx)targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    GeofenceViewModel geofenceViewModel = new GeofenceViewModel(_baseActivity, _accessManager, _telematicsRepository, _vanillaUserVehiclesRepository);
    return geofenceViewModel;
  }
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False means no instance is cached, so each request builds a fresh view model with its own
    // drawing state.
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    // False means the class is not tied to a named scope and can be created in any scope.
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
