/*
 * Builds NewsArticleViewModel instances for the Toothpick injector by resolving each of the view
 * model's nine constructor dependencies from the given scope and passing them in the constructor's
 * parameter order.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsArticleViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.news.viewmodels.NewsArticleViewModel> {


  @Override
  public com.ralvadex.dm.lib.features.news.viewmodels.NewsArticleViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup runs in the caller's scope,
    // and each dependency must be resolvable from there for getInstance to succeed.
    Scope targetScope = getTargetScope(scope);
    // Arguments must stay in the constructor's parameter order; each cast only narrows
    // getInstance's result to the class that was requested.
    return new com.ralvadex.dm.lib.features.news.viewmodels.NewsArticleViewModel(
        ((com.ralvadex.dm.lib.commons.activities.BaseActivity) targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class)),
        ((com.ralvadex.dm.lib.features.access.AccessManager) targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class)),
        ((com.ralvadex.dm.lib.features.news.NewsInteractor) targetScope.getInstance(com.ralvadex.dm.lib.features.news.NewsInteractor.class)),
        ((com.ralvadex.dm.lib.appconfig.model.AppConfig) targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class)),
        ((com.ralvadex.dm.lib.commons.routing.MainRouter) targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class)),
        ((com.ralvadex.dm.lib.commons.analytics.Analytics) targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class)),
        ((com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx) targetScope.getInstance(com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx.class)),
        ((com.melvitec.sdk.repo.app.ApplicationRepositoryRx) targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class)),
        ((com.ralvadex.dm.lib.features.access.NscIdProvider) targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class))
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With this flag and hasScopeAnnotation both false, the injector builds a new view model on
   * every request instead of keeping one per scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
