/*
 * Builds an EmailTripLogbookViewModel for the Toothpick injector by taking its five constructor
 * dependencies, including the user repository, from the scope it is given. It reports no scope or
 * singleton annotation, and createInstance constructs a new view model on every call.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link EmailTripLogbookViewModel}. */
public final class EmailTripLogbookViewModel$$Factory implements Factory<EmailTripLogbookViewModel> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public EmailTripLogbookViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the dependencies are resolved in the
    // caller's scope.
    scope = getTargetScope(scope);
    return new EmailTripLogbookViewModel(scope.getInstance(BaseActivity.class), scope.getInstance(AccessManager.class), scope.getInstance(ConnectedVehicleTelematicsRepository.class), scope.getInstance(VanillaUserVehiclesRepositoryRx.class), scope.getInstance(UserRepositoryRx.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
