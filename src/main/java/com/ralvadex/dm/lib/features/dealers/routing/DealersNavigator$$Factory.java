/*
 * Builds DealersNavigator from the scope's BaseActivity, AccessManager and AppConfig. Unlike the
 * chat navigator's factory, it has no member injection step, because DealersNavigator declares
 * only constructor injection. The scope is used as given.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DealersNavigator$$Factory implements Factory<DealersNavigator> {
  @Override public DealersNavigator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    BaseActivity param1 = (scope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class));
    AccessManager param2 = scope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    AppConfig param3 = scope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    return new DealersNavigator(param1, param2, param3);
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
