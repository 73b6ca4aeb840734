/*
 * Toothpick factory that builds a ServiceHistoryInteractor with the VehicleUsersRepositoryRx found
 * in the given scope, which it uses unchanged as the target scope; both annotation flags report
 * none.
 */
package com.ralvadex.dm.lib.features.servicehistory;

import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceHistoryInteractor$$Factory implements Factory<ServiceHistoryInteractor> {
  @Override
  public ServiceHistoryInteractor createInstance(Scope scope) {
    VehicleUsersRepositoryRx vehicleUsersRepository = getTargetScope(scope).getInstance(VehicleUsersRepositoryRx.class);
    return new ServiceHistoryInteractor(vehicleUsersRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
