/*
 * Toothpick factory for MaintenanceNavigator. It resolves the activity, access manager and app
 * config from the given scope and passes them to the constructor in that order. It uses no member
 * injector, because every dependency arrives through the constructor.
 */
package com.ralvadex.dm.lib.features.maintenance.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class MaintenanceNavigator$$Factory implements Factory<MaintenanceNavigator> {
  @Override public MaintenanceNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    MaintenanceNavigator maintenanceNavigator = new MaintenanceNavigator(baseActivity, accessManager, appConfig);
    return maintenanceNavigator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so this factory neither binds the navigator to a scope nor marks it as a
   * singleton.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
