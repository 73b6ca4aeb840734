/*
 * A Toothpick factory that builds a ServiceHistoryNavigator from the BaseActivity, AccessManager
 * and AppConfig found in the given scope. It has no scope binding and no singleton caching, so
 * each request yields a new navigator.
 */
package com.ralvadex.dm.lib.features.servicehistory.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceHistoryNavigator$$Factory implements Factory<ServiceHistoryNavigator> {
  @Override
  public ServiceHistoryNavigator createInstance(Scope scope) {
    // Resolution goes directly through the incoming scope, because getTargetScope does not
    // redirect it.
    Scope scope1 = getTargetScope(scope);
    BaseActivity baseActivity = scope1.getInstance(BaseActivity.class);
    AccessManager accessManager = scope1.getInstance(AccessManager.class);
    AppConfig appConfig = scope1.getInstance(AppConfig.class);
    return new ServiceHistoryNavigator(baseActivity, accessManager, appConfig);
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
