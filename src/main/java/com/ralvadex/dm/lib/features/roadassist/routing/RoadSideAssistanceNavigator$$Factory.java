/*
 * Builds a RoadSideAssistanceNavigator for Toothpick by pulling its activity, access manager and
 * app config from the scope it is handed. It resolves against that same scope and carries no scope
 * or singleton flag, so each createInstance call constructs a fresh navigator.
 */
package com.ralvadex.dm.lib.features.roadassist.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class RoadSideAssistanceNavigator$$Factory implements Factory<RoadSideAssistanceNavigator> {
  @Override
  public RoadSideAssistanceNavigator createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so all three dependencies are looked up in
    // the caller's scope or whatever that scope inherits.
    scope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) scope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) scope.getInstance(AccessManager.class);
    AppConfig appConfig = (AppConfig) scope.getInstance(AppConfig.class);
    return new RoadSideAssistanceNavigator(baseActivity, accessManager, appConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Both annotation flags are false, so Toothpick does not tie the navigator to a particular
    // scope and does not cache it as a singleton.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
