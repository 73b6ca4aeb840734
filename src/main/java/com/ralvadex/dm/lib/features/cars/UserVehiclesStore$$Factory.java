/*
 * Creates UserVehiclesStore instances for the Toothpick injector. It resolves from the root scope
 * of whichever scope is asked. It fetches the dictionaries repository, the vehicle users
 * repository, the vanilla user vehicles repository and the NSC id provider, and passes them to the
 * constructor in that order.
 */
package com.ralvadex.dm.lib.features.cars;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.ralvadex.dm.lib.features.cars.UserVehiclesStore}.
 */
@SuppressWarnings("unchecked")
public final class UserVehiclesStore$$Factory implements Factory<UserVehiclesStore> {
  @Override public UserVehiclesStore createInstance(Scope scope) {
    com.ralvadex.dm.lib.features.cars.UserVehiclesStore instance_ = null;
    @SuppressWarnings("UnnecessaryLocalVariable")
    Scope toothpick_injector_rootscope_rootscope = getTargetScope(scope);
    Object param1 = toothpick_injector_rootscope_rootscope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    Object param2 = toothpick_injector_rootscope_rootscope.getInstance(com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx.class);
    Object param3 = toothpick_injector_rootscope_rootscope.getInstance(com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx.class);
    Object param4 = toothpick_injector_rootscope_rootscope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    instance_ = new UserVehiclesStore(
        (com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx) param1,
        (com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx) param2,
        (com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx) param3,
        (com.ralvadex.dm.lib.features.access.NscIdProvider) param4
    );
    return instance_;
  }

  /**
   * Redirecting to the root scope means a request from any child scope gets its dependencies from
   * the application-wide root scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
