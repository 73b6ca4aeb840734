/*
 * Toothpick factory that builds a ManageUsersViewModel by pulling its four constructor
 * dependencies out of the scope it is given. Both annotation checks return false and the target
 * scope is the caller's scope unchanged, so createInstance constructs a new view model on every
 * call.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ManageUsersViewModel$$Factory implements Factory<ManageUsersViewModel> {

  @Override public ManageUsersViewModel createInstance(Scope scope) {
    // The scope is used as passed in, so every dependency below is looked up from the same scope
    // the caller supplied.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VehicleUsersRepositoryRx vehiclesUsersRepository = targetScope.getInstance(VehicleUsersRepositoryRx.class);
    GDPRRepositoryRx gdprRepository = targetScope.getInstance(GDPRRepositoryRx.class);
    return new ManageUsersViewModel(activity, accessManager, vehiclesUsersRepository, gdprRepository);
  }

  /**
   * Both annotation checks report false, which tells Toothpick the view model is not bound to a
   * particular scope and is not a per-scope singleton.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
