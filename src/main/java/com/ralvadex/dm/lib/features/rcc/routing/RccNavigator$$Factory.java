/*
 * Builds an RccNavigator for Toothpick by resolving its activity, access manager and app config
 * from the scope passed to createInstance. Both annotation checks answer false and getTargetScope
 * hands back the same scope, so no other scope is consulted and every createInstance call
 * constructs a fresh navigator.
 */
package com.ralvadex.dm.lib.features.rcc.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class RccNavigator$$Factory implements Factory<RccNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public RccNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = (BaseActivity)targetScope.getInstance(BaseActivity.class);
    AccessManager param2 = (AccessManager)targetScope.getInstance(AccessManager.class);
    AppConfig param3 = (AppConfig)targetScope.getInstance(AppConfig.class);
    return new RccNavigator(param1, param2, param3);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
