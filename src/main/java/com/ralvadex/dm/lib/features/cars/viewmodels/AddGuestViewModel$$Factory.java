/*
 * Builds AddGuestViewModel for the Toothpick injection framework. createInstance resolves each of
 * the seven constructor dependencies from the scope and passes them to the constructor.
 * getTargetScope returns the requesting scope unchanged, so every lookup happens there. Both
 * annotation flags report false, so Toothpick treats the class as neither scoped nor a singleton
 * in scope.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.countries.data.CountriesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AddGuestViewModel$$Factory implements Factory<AddGuestViewModel> {
  @Override public AddGuestViewModel createInstance(Scope scope) {
    // All lookups go through the scope from getTargetScope, and every dependency is resolved
    // before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VehicleUsersRepositoryRx vehicleUsersRepository = targetScope.getInstance(VehicleUsersRepositoryRx.class);
    CountriesRepository countriesRepository = targetScope.getInstance(CountriesRepository.class);
    UserRepositoryRx userRepository = targetScope.getInstance(UserRepositoryRx.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new AddGuestViewModel(activity, accessManager, vehicleUsersRepository, countriesRepository, userRepository, mainRouter, analytics);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means no scope annotation is present, so instances are not bound to a particular scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
