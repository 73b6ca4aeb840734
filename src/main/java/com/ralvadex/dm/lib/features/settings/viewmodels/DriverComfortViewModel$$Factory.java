/*
 * Builds a DriverComfortViewModel for the Toothpick injector by taking its four constructor
 * dependencies from the scope it is given. It reports no scope annotation and no singleton
 * annotation, and createInstance constructs a new view model on every call.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link DriverComfortViewModel}. */
public final class DriverComfortViewModel$$Factory implements Factory<DriverComfortViewModel> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public DriverComfortViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency is looked up in the
    // caller's own scope.
    scope = getTargetScope(scope);
    return new DriverComfortViewModel(scope.getInstance(BaseActivity.class), scope.getInstance(AccessManager.class), scope.getInstance(ConnectedVehicleTelematicsRepository.class), scope.getInstance(VanillaUserVehiclesRepositoryRx.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
