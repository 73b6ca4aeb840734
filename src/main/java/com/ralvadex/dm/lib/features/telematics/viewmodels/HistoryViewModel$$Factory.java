/*
 * Builds a HistoryViewModel for the Toothpick dependency-injection library. Each of its nine
 * constructor dependencies, from the activity to the connected-vehicle telematics repository, is
 * looked up in the target scope and passed to the constructor in order. The target scope is the
 * one passed in, and no scope or singleton annotation is reported, so each call yields a fresh
 * view model bound to the caller's scope.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryViewModel$$Factory implements Factory<HistoryViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public HistoryViewModel createInstance(Scope scope) {
    // Because getTargetScope returns its argument, all nine lookups resolve in the scope the
    // caller supplied.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.commons.geocoding.GeocodingApi param3 = targetScope.getInstance(com.ralvadex.dm.lib.commons.geocoding.GeocodingApi.class);
    com.ralvadex.dm.lib.commons.ui.ValuesFormatter param4 = targetScope.getInstance(com.ralvadex.dm.lib.commons.ui.ValuesFormatter.class);
    com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard param5 = targetScope.getInstance(com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard.class);
    com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor param6 = targetScope.getInstance(com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor.class);
    com.ralvadex.dm.lib.commons.analytics.Analytics param7 = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    com.ralvadex.dm.lib.features.rcc.api.ApiRemoto param8 = targetScope.getInstance(com.ralvadex.dm.lib.features.rcc.api.ApiRemoto.class);
    com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository param9 = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository.class);
    // The argument positions must line up with the HistoryViewModel constructor signature;
    // reordering them would hand dependencies to the wrong parameters.
    return new HistoryViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // With false here and in hasScopeAnnotation, the injector caches nothing, so repeated requests
    // create separate view models.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
