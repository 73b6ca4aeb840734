/*
 * Builds HealthNavigator objects for the Toothpick container. It takes an activity, an access
 * manager and an app config from the scope it is given and passes them to the constructor. Both
 * scope flags return false, so every call creates a new navigator and none is cached.
 */
package com.ralvadex.dm.lib.features.health.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.ralvadex.dm.lib.features.health.routing.HealthNavigator}.
 */
public final class HealthNavigator$$Factory implements Factory<HealthNavigator> {  @Override  public HealthNavigator createInstance(Scope scope) {
    // The target scope is the current scope, so all three dependencies resolve from the scope that
    // made the request.
    Scope targetScope = getTargetScope(scope);
    BaseActivity arg0 = targetScope.getInstance(BaseActivity.class);
    AccessManager arg1 = targetScope.getInstance(AccessManager.class);
    AppConfig arg2 = targetScope.getInstance(AppConfig.class);
    return new HealthNavigator(arg0, arg1, arg2);
  }  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }}
