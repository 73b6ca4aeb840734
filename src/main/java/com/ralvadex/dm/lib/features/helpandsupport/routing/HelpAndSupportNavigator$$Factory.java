/*
 * Toothpick factory that builds a HelpAndSupportNavigator by resolving its activity, access
 * manager and app config from the scope it is given. It declares no scope annotation and asks for
 * no singleton, and each createInstance call constructs a new navigator with the new operator.
 */
package com.ralvadex.dm.lib.features.helpandsupport.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class HelpAndSupportNavigator$$Factory implements Factory<HelpAndSupportNavigator> {
  @Override
  public HelpAndSupportNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    AppConfig appConfig = targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    return new HelpAndSupportNavigator(baseActivity, accessManager, appConfig);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * The scope passed in is used as is, so all three dependencies are resolved from the caller's
   * scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
