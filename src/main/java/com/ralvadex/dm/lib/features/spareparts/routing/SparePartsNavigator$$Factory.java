/*
 * Creates SparePartsNavigator for Toothpick. It pulls the activity, the access manager and the app
 * config from the target scope and passes them to the injected constructor. getTargetScope returns
 * its argument, so the requesting scope is the one searched.
 */
package com.ralvadex.dm.lib.features.spareparts.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SparePartsNavigator$$Factory implements Factory<SparePartsNavigator> {
  @Override public SparePartsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three dependencies must be available from this scope, or from its parents, for the
    // lookups to succeed.
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new SparePartsNavigator(activity, accessManager, appConfig);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
