/*
 * Builds MapViewModel instances for the Toothpick injection container by fetching each of the
 * eight constructor arguments from the scope it is given and passing them in order.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MapViewModel$$Factory implements Factory<MapViewModel> {
  @Override
  public MapViewModel createInstance(Scope scope) {
    // The target scope is the scope passed in, so every dependency is looked up through the
    // caller's scope.
    Scope parentScope = getTargetScope(scope);
    return new MapViewModel((BaseActivity) parentScope.getInstance(BaseActivity.class), (AccessManager) parentScope.getInstance(AccessManager.class), (LocationRepository) parentScope.getInstance(LocationRepository.class), (GeocodingApi) parentScope.getInstance(GeocodingApi.class), (Analytics) parentScope.getInstance(Analytics.class), (ConnectedVehicleTelematicsRepository) parentScope.getInstance(ConnectedVehicleTelematicsRepository.class), (ValuesFormatter) parentScope.getInstance(ValuesFormatter.class), (MainRouter) parentScope.getInstance(MainRouter.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False means the class carries no scope annotation, so it is not bound to a particular scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False means the scope keeps no single shared instance, so each injection request gets a
    // newly built model.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
