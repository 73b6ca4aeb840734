/*
 * Builds an ArticleSelectDealerViewModel for the Toothpick dependency-injection library by looking
 * up each of its nine constructor dependencies in a scope and passing them to the constructor.
 * Every lookup uses the scope given to createInstance as it is, and the two flag methods report
 * that the class carries neither a scope nor a singleton annotation.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.NewsInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class ArticleSelectDealerViewModel$$Factory implements Factory<ArticleSelectDealerViewModel> {
  @Override public ArticleSelectDealerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every lookup uses the same target scope. The results are passed in the constructor's
    // declared parameter order, which differs from the order in which the constructor forwards the
    // dealers and location repositories to its parent.
    BaseActivity baseActivity0 = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager1 = targetScope.getInstance(AccessManager.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx2 = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    LocationRepository locationRepository3 = targetScope.getInstance(LocationRepository.class);
    VanillaDealersRepository vanillaDealersRepository4 = targetScope.getInstance(VanillaDealersRepository.class);
    ApplicationRepositoryRx applicationRepositoryRx5 = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider6 = targetScope.getInstance(NscIdProvider.class);
    MainRouter mainRouter7 = targetScope.getInstance(MainRouter.class);
    NewsInteractor newsInteractor8 = targetScope.getInstance(NewsInteractor.class);
    // Each call constructs a new object, and this method keeps no reference to it.
    ArticleSelectDealerViewModel articleSelectDealerViewModel = new ArticleSelectDealerViewModel(baseActivity0, accessManager1, vanillaDictionariesRepositoryRx2, locationRepository3, vanillaDealersRepository4, applicationRepositoryRx5, nscIdProvider6, mainRouter7, newsInteractor8);
    return articleSelectDealerViewModel;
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
