/*
 * Creates a ShopErrorNavigator for Toothpick. It resolves a BaseActivity, an AccessManager and an
 * AppConfig from the scope, in that order, and passes them to the constructor, so all three must
 * be resolvable there. The scope is used unchanged, and the false annotation flags leave the
 * navigator unscoped.
 */
package com.ralvadex.dm.lib.features.shop.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class ShopErrorNavigator$$Factory implements Factory<ShopErrorNavigator> {
  @Override public ShopErrorNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new ShopErrorNavigator(activity, accessManager, appConfig);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
