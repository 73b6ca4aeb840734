/*
 * Builds SchedulerStartViewModel for Toothpick by pulling four dependencies from the given scope
 * (the activity, access manager, telematics repository and user-vehicles repository) and handing
 * them to its constructor in that order. The target scope is the scope passed in, and both
 * annotation flags are false, so the class declares no scope or singleton annotation.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SchedulerStartViewModel$$Factory implements Factory<SchedulerStartViewModel> {

  @Override public SchedulerStartViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    ConnectedVehicleTelematicsRepository connectedVehicleTelematicsRepository = (ConnectedVehicleTelematicsRepository) targetScope.getInstance(ConnectedVehicleTelematicsRepository.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = (VanillaUserVehiclesRepositoryRx) targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    SchedulerStartViewModel schedulerStartViewModel = new SchedulerStartViewModel(baseActivity, accessManager, connectedVehicleTelematicsRepository, userVehiclesRepository);
    return schedulerStartViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
