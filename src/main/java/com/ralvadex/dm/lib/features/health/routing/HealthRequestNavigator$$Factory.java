/*
 * Builds HealthRequestNavigator objects for Toothpick. It resolves an activity, an access manager
 * and an app config from the given scope and passes them to the constructor. Neither scope flag is
 * set, so each request gets a new instance.
 */
package com.ralvadex.dm.lib.features.health.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator}.
 */
public final class HealthRequestNavigator$$Factory implements Factory<HealthRequestNavigator> {  @Override  public HealthRequestNavigator createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookups use the caller's scope directly.
    Scope targetScope = getTargetScope(scope);
    BaseActivity arg0 = targetScope.getInstance(BaseActivity.class);
    AccessManager arg1 = targetScope.getInstance(AccessManager.class);
    AppConfig arg2 = targetScope.getInstance(AppConfig.class);
    return new HealthRequestNavigator(arg0, arg1, arg2);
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
