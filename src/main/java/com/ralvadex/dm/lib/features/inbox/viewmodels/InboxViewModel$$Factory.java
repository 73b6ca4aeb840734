/*
 * Builds an InboxViewModel for the Toothpick dependency-injection library. createInstance resolves
 * each of the ten constructor dependencies from the scope that getTargetScope picks, then passes
 * them to the view model's constructor. Both annotation checks return false, so the factory
 * neither ties the instance to a scope nor marks it as a singleton.
 */
package com.ralvadex.dm.lib.features.inbox.viewmodels;

import com.melvitec.sdk.repo.inbox.InboxRepositoryRx;
import com.melvitec.sdk.repo.news.NewsRepositoryRx;
import com.melvitec.sdk.repo.services.ServicesRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class InboxViewModel$$Factory implements Factory<InboxViewModel> {

  @Override public InboxViewModel createInstance(Scope scope) {
    Scope scope$$ = getTargetScope(scope);
    BaseActivity baseActivity = scope$$.getInstance(BaseActivity.class);
    AccessManager accessManager = scope$$.getInstance(AccessManager.class);
    InboxRepositoryRx inboxRepositoryRx = scope$$.getInstance(InboxRepositoryRx.class);
    VanillaDealersRepository vanillaDealersRepository = scope$$.getInstance(VanillaDealersRepository.class);
    NewsRepositoryRx newsRepositoryRx = scope$$.getInstance(NewsRepositoryRx.class);
    MainRouter mainRouter = scope$$.getInstance(MainRouter.class);
    Analytics analytics = scope$$.getInstance(Analytics.class);
    AppConfig appConfig = scope$$.getInstance(AppConfig.class);
    ServicesRepositoryRx servicesRepositoryRx = scope$$.getInstance(ServicesRepositoryRx.class);
    LocationRepository locationRepository = scope$$.getInstance(LocationRepository.class);
    return new InboxViewModel(baseActivity, accessManager, inboxRepositoryRx, vanillaDealersRepository, newsRepositoryRx, mainRouter, analytics, appConfig, servicesRepositoryRx, locationRepository);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returns the scope it is given, so dependencies are looked up in whichever scope asked for the
   * view model rather than in a parent or named scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
