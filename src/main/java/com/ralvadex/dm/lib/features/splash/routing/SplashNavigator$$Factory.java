/*
 * Builds a SplashNavigator for Toothpick by taking its activity, access manager and app config
 * from the scope it is given. Both annotation checks return false, so the navigator is not held as
 * a scoped singleton.
 */
package com.ralvadex.dm.lib.features.splash.routing;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashNavigator$$Factory implements Factory<SplashNavigator> {
  @Override
  public SplashNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SplashNavigator(targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class), targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class), targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged means the dependencies resolve from the caller's
    // scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
