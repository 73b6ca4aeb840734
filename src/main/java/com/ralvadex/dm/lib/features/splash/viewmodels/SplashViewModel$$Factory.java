/*
 * Builds a SplashViewModel for Toothpick, resolving all eight constructor dependencies from the
 * given scope.
 */
package com.ralvadex.dm.lib.features.splash.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashViewModel$$Factory implements Factory<SplashViewModel> {
  @Override
  public SplashViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are passed in the same order as the SplashViewModel constructor parameters:
    // activity, access manager, tech support store, dictionaries repository, application
    // repository, router, route handlers and session manager.
    return new SplashViewModel(targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class), targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class), targetScope.getInstance(com.ralvadex.dm.lib.features.sys.TechSupportStore.class), targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class), targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class), targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class), targetScope.getInstance(com.ralvadex.dm.lib.commons.notifications.RouteHandlers.class), targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.SessionManager.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both annotation checks return false, so the view model is not kept as a singleton in the
    // scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
