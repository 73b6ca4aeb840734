/*
 * Builds a SettingsViewModel for the Toothpick dependency-injection library by looking up each of
 * its nine constructor arguments in a scope and passing them in the constructor's order.
 * getTargetScope returns the scope it is given, so every lookup runs in the caller's own scope.
 * Both annotation flags report false, so the factory declares no scope binding and no singleton,
 * and createInstance constructs a new view model on every call.
 */
package com.ralvadex.dm.lib.features.settings.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.user.UserRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel createInstance(
      Scope scope) {
    // Lookups go through getTargetScope so they use the same scope the factory reports, which here
    // is simply the scope passed in.
    Scope targetScope = getTargetScope(scope);
    BaseActivity eaActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    UserRepositoryRx userRepository = targetScope.getInstance(UserRepositoryRx.class);
    VanillaUserVehiclesRepositoryRx userVehiclesRepository = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepository = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    ApplicationRepositoryRx applicationRepository = targetScope.getInstance(ApplicationRepositoryRx.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    // Argument order must match the SettingsViewModel constructor parameter list exactly; adding
    // or reordering a dependency there needs the same change here.
    return new com.ralvadex.dm.lib.features.settings.viewmodels.SettingsViewModel(eaActivity, accessManager, userRepository, userVehiclesRepository, vanillaDictionariesRepository, router, nscIdProvider, applicationRepository, analytics);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means no singleton is cached for the scope, so each request gets a fresh instance.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
