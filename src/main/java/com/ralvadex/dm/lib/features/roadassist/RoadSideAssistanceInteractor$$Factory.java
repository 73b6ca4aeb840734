/*
 * Builds a RoadSideAssistanceInteractor for the Toothpick container. It resolves each of the
 * twelve constructor dependencies from the scope it is given and passes them to the constructor in
 * parameter order. It declares no scope or singleton annotation, so the container makes a new
 * interactor on every request instead of caching one.
 */
package com.ralvadex.dm.lib.features.roadassist;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.roadassist.RoadAssistRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RoadSideAssistanceInteractor$$Factory implements Factory<RoadSideAssistanceInteractor> {
  @Override
  public RoadSideAssistanceInteractor createInstance(Scope scope) {
    // The target scope is the caller's own scope, so every dependency is looked up from the scope
    // that asked for the interactor.
    Scope targetScope = getTargetScope(scope);
    // The lookup order here does not matter. Only the argument order in the constructor call below
    // matters, and ApplicationRepositoryRx is resolved even though the interactor uses it only
    // inside its constructor.
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    GeocodingApi geocodingApi = targetScope.getInstance(GeocodingApi.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    GDPRRepositoryRx gdprRepositoryRx = targetScope.getInstance(GDPRRepositoryRx.class);
    UserRepositoryRx userRepositoryRx = targetScope.getInstance(UserRepositoryRx.class);
    ApplicationRepositoryRx applicationRepositoryRx = targetScope.getInstance(ApplicationRepositoryRx.class);
    ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository = targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepositoryRx = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    RoadAssistRepositoryRx roadAssistRepositoryRx = targetScope.getInstance(RoadAssistRepositoryRx.class);
    // Every parameter has a distinct type, so putting two arguments in the wrong order fails to
    // compile instead of silently swapping dependencies.
    return new RoadSideAssistanceInteractor(
        baseActivity, 
        accessManager, 
        analytics, 
        geocodingApi, 
        locationRepository, 
        nscIdProvider, 
        gdprRepositoryRx, 
        userRepositoryRx, 
        applicationRepositoryRx, 
        connectedVehicleTelematicsRepository, 
        vanillaUserVehiclesRepositoryRx, 
        roadAssistRepositoryRx);
  }

  /**
   * Returning the scope unchanged binds the new instance to whichever scope requested it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here means the interactor is not tied to a named scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here means the interactor is not a per-scope singleton, so each injection gets its own
   * instance and its own subscriptions.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
