/*
 * Builds a SpecialArticleViewModel for the Toothpick injector. createInstance pulls each of the
 * ten constructor dependencies from the scope and passes them to the constructor in parameter
 * order. Both annotation checks return false, so the factory declares no scope binding or
 * singleton for the result. getTargetScope hands back the scope it receives, so every lookup
 * happens in the caller's scope.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.repositories.OfferRepository;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class for {@link SpecialArticleViewModel} */
@SuppressWarnings("unchecked")
public final class SpecialArticleViewModel$$Factory implements Factory<SpecialArticleViewModel> {

  /**
   * Dependencies are resolved one at a time and passed by position, so a change to the view
   * model's constructor signature needs the same change to this list, in the same order.
   */
  public SpecialArticleViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    AccessManager param2 = targetScope.getInstance(AccessManager.class);
    OfferRepository param3 = targetScope.getInstance(OfferRepository.class);
    VanillaDealersRepository param4 = targetScope.getInstance(VanillaDealersRepository.class);
    NewsInteractor param5 = targetScope.getInstance(NewsInteractor.class);
    MainRouter param6 = targetScope.getInstance(MainRouter.class);
    Analytics param7 = targetScope.getInstance(Analytics.class);
    VanillaNewsRepositoryRx param8 = targetScope.getInstance(VanillaNewsRepositoryRx.class);
    ApplicationRepositoryRx param9 = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider param10 = targetScope.getInstance(NscIdProvider.class);
    return new SpecialArticleViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
  }

  /**
   * Together with hasScopeAnnotation returning false, this marks the view model as unscoped, so
   * each resolution runs createInstance again rather than reusing an instance cached in a scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No parent or child scope is chosen: createInstance resolves from exactly the scope it was
   * given.
   */
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
