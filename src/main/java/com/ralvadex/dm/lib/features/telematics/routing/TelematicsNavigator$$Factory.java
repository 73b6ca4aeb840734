/*
 * Toothpick factory that resolves the activity, the AccessManager and the AppConfig from the
 * requesting scope and builds a TelematicsNavigator. It declares no scope annotation.
 */
package com.ralvadex.dm.lib.features.telematics.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class TelematicsNavigator$$Factory implements Factory<TelematicsNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public TelematicsNavigator createInstance(Scope scope) {
    // All three lookups use targetScope, which is the scope passed in, so an activity-level scope
    // must supply the BaseActivity.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    AppConfig appConfig = (AppConfig) targetScope.getInstance(AppConfig.class);
    return new TelematicsNavigator(activity, accessManager, appConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
