/*
 * Toothpick factory that builds a CreditNavigator. It pulls the activity, access manager and app
 * config from the scope it is given and passes them to the constructor.
 */
package com.ralvadex.dm.lib.features.credit.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditNavigator$$Factory implements Factory<com.ralvadex.dm.lib.features.credit.routing.CreditNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.ralvadex.dm.lib.features.credit.routing.CreditNavigator createInstance(
      Scope scope) {
    // getTargetScope returns the scope unchanged, so all three dependencies are looked up in the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.appconfig.model.AppConfig appConfig = targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    // A new navigator is built on every call, and nothing is cached here.
    com.ralvadex.dm.lib.features.credit.routing.CreditNavigator creditNavigator = new com.ralvadex.dm.lib.features.credit.routing.CreditNavigator(baseActivity, accessManager, appConfig);
    return creditNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
  return scope;
  }

  /**
   * Both flags are false, so the factory declares no scope or scoped singleton for the navigator.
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
