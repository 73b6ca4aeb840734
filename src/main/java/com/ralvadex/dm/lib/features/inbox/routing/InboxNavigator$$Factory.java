/*
 * Toothpick factory that builds an InboxNavigator by resolving a BaseActivity, an AccessManager
 * and an AppConfig from the scope it is called with, because getTargetScope returns that scope
 * unchanged.
 */
package com.ralvadex.dm.lib.features.inbox.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class InboxNavigator$$Factory implements Factory<InboxNavigator> {
  @Override public InboxNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new InboxNavigator(baseActivity, accessManager, appConfig);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both annotation checks report false, so the injector is not told to keep the navigator as a
   * singleton or bind it to a particular scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
