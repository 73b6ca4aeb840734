/*
 * Builds a ServiceHistoryInputVinViewModel for Toothpick. It looks up each of the seven
 * constructor dependencies in the scope by class and passes them in the constructor's parameter
 * order. The three overrides report no scope annotation and no singleton annotation, and they
 * resolve from the scope that was passed in. Each call to createInstance constructs a new view
 * model.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceHistoryInputVinViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel> {
  @Override 
  public com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every dependency is looked up from the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    // The order of the getInstance calls must match the constructor's parameter order, because
    // each value is passed by position.
    com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel component = new com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryInputVinViewModel(
        (com.ralvadex.dm.lib.commons.activities.BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class),
        (com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class),
        (com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx.class),
        (com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx.class),
        (com.ralvadex.dm.lib.features.cars.UserVehiclesStore) targetScope.getInstance(com.ralvadex.dm.lib.features.cars.UserVehiclesStore.class),
        (com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard) targetScope.getInstance(com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard.class),
        (com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader) targetScope.getInstance(com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader.class));
    return component;
  }

  @Override 
  public boolean hasScopeAnnotation() {
    // Returning false tells Toothpick the class carries no scope annotation, so it is not bound to
    // one particular scope.
    return false;
  }

  @Override 
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false means Toothpick is not asked to keep one shared instance of this view model
    // in the scope.
    return false;
  }

  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
