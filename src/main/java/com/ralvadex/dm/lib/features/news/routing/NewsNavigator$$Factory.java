/*
 * Creates NewsNavigator for Toothpick by resolving a BaseActivity, an AccessManager and an
 * AppConfig from the scope and passing them to the constructor in that order.
 */
package com.ralvadex.dm.lib.features.news.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NewsNavigator$$Factory implements Factory<NewsNavigator> {
  @Override public NewsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    AppConfig appConfig = targetScope.getInstance(AppConfig.class);
    return new NewsNavigator(activity, accessManager, appConfig);
  }

  /**
   * Both annotation flags report false and getTargetScope returns the scope it receives, so this
   * factory ties the navigator to no particular scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
