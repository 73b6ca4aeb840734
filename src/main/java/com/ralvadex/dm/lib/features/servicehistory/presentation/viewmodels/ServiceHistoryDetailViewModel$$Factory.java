/*
 * Builds ServiceHistoryDetailViewModel for Toothpick by taking its six dependencies (activity,
 * access manager, location repository, vehicle-user repository, dealer repository and router) from
 * the given scope and passing them to the constructor in the order it declares.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ServiceHistoryDetailViewModel$$Factory implements Factory<ServiceHistoryDetailViewModel> {
  @Override
  public ServiceHistoryDetailViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so the dependencies come from whatever scope asked for
    // the view model.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    LocationRepository locationRepository = (LocationRepository) targetScope.getInstance(LocationRepository.class);
    VehicleUsersRepositoryRx vehicleUsersRepositoryRx = (VehicleUsersRepositoryRx) targetScope.getInstance(VehicleUsersRepositoryRx.class);
    VanillaDealersRepository vanillaDealersRepository = (VanillaDealersRepository) targetScope.getInstance(VanillaDealersRepository.class);
    MainRouter mainRouter = (MainRouter) targetScope.getInstance(MainRouter.class);
    // Argument order must match the constructor's parameter list; the repositories and the router
    // all have different types, so swapping two of them would not compile.
    return new ServiceHistoryDetailViewModel(baseActivity, accessManager, locationRepository, vehicleUsersRepositoryRx, vanillaDealersRepository, mainRouter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope annotation and no singleton flag, Toothpick calls createInstance on each request
   * instead of reusing one view model.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
