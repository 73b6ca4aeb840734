/*
 * Toothpick factory for CarCareViewModel: it reports no scope annotation and no singleton-in-scope
 * annotation, resolves in the scope it is given, and on each createInstance call takes the
 * activity, access manager, telematics repository and user vehicles repository from that scope to
 * build a new view model.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CarCareViewModel$$Factory implements Factory<CarCareViewModel> {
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
  public CarCareViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // Dependencies are fetched in the same order as the constructor's parameters.
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ConnectedVehicleTelematicsRepository telematicsRepository = targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    return new CarCareViewModel(baseActivity, accessManager, telematicsRepository, userVehiclesRepository);
  }
}
