/*
 * Builds NewsSearchViewModel instances for the Toothpick injector. createInstance looks up the
 * view model's nine constructor dependencies in the target scope, in the constructor's argument
 * order, and passes them to the constructor. The target scope is the scope passed in. Both
 * annotation flags return false, so the view model is declared neither scoped nor a singleton in
 * its scope.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.search.repository.SearchRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class NewsSearchViewModel$$Factory implements Factory<NewsSearchViewModel> {
  /**
   * Each dependency is resolved from the scope chosen by getTargetScope, and the values are passed
   * positionally to the constructor. Adding or reordering constructor parameters therefore needs a
   * matching change here.
   */
  @Override public NewsSearchViewModel createInstance(Scope scope) {
    Scope toothpickInjectorTargetScope = getTargetScope(scope);
    BaseActivity localBaseActivity = toothpickInjectorTargetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager localAccessManager = toothpickInjectorTargetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    MainRouter localMainRouter = toothpickInjectorTargetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    Analytics localAnalytics = toothpickInjectorTargetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    SearchRepository localSearchRepository = toothpickInjectorTargetScope.getInstance(com.ralvadex.dm.lib.features.search.repository.SearchRepository.class);
    VanillaNewsRepositoryRx localVanillaNewsRepositoryRx = toothpickInjectorTargetScope.getInstance(com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx.class);
    AppConfig localAppConfig = toothpickInjectorTargetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
    NscIdProvider localNscIdProvider = toothpickInjectorTargetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    ApplicationRepositoryRx localApplicationRepositoryRx = toothpickInjectorTargetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    NewsSearchViewModel newsSearchViewModel = new NewsSearchViewModel(localBaseActivity, localAccessManager, localMainRouter, localAnalytics, localSearchRepository, localVanillaNewsRepositoryRx, localAppConfig, localNscIdProvider, localApplicationRepositoryRx);
    return newsSearchViewModel;
  }

  /**
   * Dependencies come from the caller's own scope, not from a parent or named scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means the class carries no scope annotation that would tie it to a particular scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False means Toothpick is not told to keep one shared instance per scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
