/*
 * Toothpick factory that builds a new NewsListViewModel. createInstance asks the scope chosen by
 * getTargetScope (the scope it was called with) for each of the eight constructor dependencies,
 * then passes them to the constructor in declaration order. Both annotation flags return false, so
 * Toothpick treats the view model as unscoped and does not cache it as a singleton.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsListViewModel$$Factory implements Factory<NewsListViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public NewsListViewModel createInstance(Scope scope) {
    // Each getInstance call resolves through this scope and its parents, so every dependency must
    // be bound somewhere on that chain or the lookup fails.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = (com.ralvadex.dm.lib.commons.activities.BaseActivity)targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.commons.analytics.Analytics param2 = (com.ralvadex.dm.lib.commons.analytics.Analytics)targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    com.ralvadex.dm.lib.commons.routing.MainRouter param3 = (com.ralvadex.dm.lib.commons.routing.MainRouter)targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx param4 = (com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx)targetScope.getInstance(com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx.class);
    com.ralvadex.dm.lib.appconfig.model.AppConfig param5 = (com.ralvadex.dm.lib.appconfig.model.AppConfig)targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    com.ralvadex.dm.lib.features.access.AccessManager param6 = (com.ralvadex.dm.lib.features.access.AccessManager)targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.access.NscIdProvider param7 = (com.ralvadex.dm.lib.features.access.NscIdProvider)targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    com.ralvadex.dm.lib.commons.sys.LocalInfoStorage param8 = (com.ralvadex.dm.lib.commons.sys.LocalInfoStorage)targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.LocalInfoStorage.class);
    // Argument order must match the constructor's parameter list exactly, because several
    // parameters could not be told apart by position alone.
    return new NewsListViewModel(param1, param2, param3, param4, param5, param6, param7, param8);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
