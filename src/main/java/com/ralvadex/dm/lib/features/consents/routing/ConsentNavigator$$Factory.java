/*
 * Builds a ConsentNavigator for the Toothpick injector by pulling its activity, access manager and
 * app config from the scope it is given. The factory reports neither a scope annotation nor a
 * singleton annotation. Instances are therefore not cached here, and each createInstance call
 * constructs a new navigator.
 */
package com.ralvadex.dm.lib.features.consents.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ConsentNavigator$$Factory implements Factory<ConsentNavigator> {

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public ConsentNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity compatActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    ConsentNavigator consentNavigator = new ConsentNavigator(compatActivity, accessManager, appConfig);
    return consentNavigator;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
