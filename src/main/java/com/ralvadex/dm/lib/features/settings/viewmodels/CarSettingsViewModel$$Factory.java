/*
 * Toothpick factory for the car settings view model: it resolves each of the eight constructor
 * dependencies from the scope it is given and passes them to the constructor in that order. The
 * scope, singleton and target-scope hooks all report "no special scope", so every createInstance
 * call builds a fresh instance.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class CarSettingsViewModel$$Factory implements Factory<CarSettingsViewModel> {

  @SuppressWarnings("unchecked")
  @Override 
  public CarSettingsViewModel createInstance(Scope scope) {

    // The target scope is the incoming scope itself, so dependencies are looked up wherever the
    // caller asked for the view model.
    Scope targetScope = getTargetScope(scope);
    // Each lookup throws if the scope cannot supply the type, so one missing binding aborts the
    // whole construction.
    com.ralvadex.dm.lib.commons.activities.BaseActivity activity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository.class);
    com.ralvadex.dm.lib.commons.interactors.LocationRepository locationRepository = targetScope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);
    com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx vehicleRepositoryRx = targetScope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard wizard = targetScope.getInstance(com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard.class);
    com.ralvadex.dm.lib.commons.sys.LocalInfoStorage localInfoStorage = targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class);
    com.ralvadex.dm.lib.appconfig.model.AppConfig appConfig = targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    // Argument order must match the @Inject constructor exactly; two parameters of the same type
    // would silently swap if reordered.
    return
        new CarSettingsViewModel(
            activity, accessManager, connectedVehicleTelematicsRepository, locationRepository, vehicleRepositoryRx, wizard, localInfoStorage, appConfig);
  }

  /**
   * False means the factory binds the instance to no particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False means the instance is not cached as a scope singleton.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
