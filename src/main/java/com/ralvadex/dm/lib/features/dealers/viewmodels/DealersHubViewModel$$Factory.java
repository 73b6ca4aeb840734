/*
 * Creates a DealersHubViewModel for Toothpick. It resolves the eight constructor dependencies by
 * class from the scope, constructs the view model, and then runs the member injector to fill its
 * @Inject fields. Both annotation checks return false, so the view model is not tied to a scope.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.ralvadex.dm.lib.features.news.repositories.VanillaNewsRepositoryRx;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class DealersHubViewModel$$Factory implements Factory<DealersHubViewModel> {
  /**
   * A single injector instance is kept by the factory and reused for every view model it creates.
   */
  private MemberInjector<DealersHubViewModel> memberInjector =
      new DealersHubViewModel$$MemberInjector();

  /**
   * Each call builds a new view model; every dependency lookup goes through the scope returned by
   * getTargetScope.
   */
  @Override public DealersHubViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = (BaseActivity)targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager)targetScope.getInstance(AccessManager.class);
    NewsInteractor newsInteractor = (NewsInteractor)targetScope.getInstance(NewsInteractor.class);
    VanillaNewsRepositoryRx newsRepository = (VanillaNewsRepositoryRx)targetScope.getInstance(VanillaNewsRepositoryRx.class);
    VanillaDealersRepository dealersRepository = (VanillaDealersRepository)targetScope.getInstance(VanillaDealersRepository.class);
    AppConfig appConfig = (AppConfig)targetScope.getInstance(AppConfig.class);
    ApplicationRepositoryRx applicationRepository = (ApplicationRepositoryRx)targetScope.getInstance(ApplicationRepositoryRx.class);
    VanillaServicesRepository servicesRepository = (VanillaServicesRepository)targetScope.getInstance(VanillaServicesRepository.class);
    DealersHubViewModel dealersHubViewModel = new DealersHubViewModel(activity, accessManager, newsInteractor, newsRepository, dealersRepository, appConfig, applicationRepository, servicesRepository);
    // Field injection runs only after the constructor returns, so mainRouter and the injected
    // accessManager field are still null while the constructor runs; the constructor relies on its
    // own parameters instead.
    memberInjector.inject(dealersHubViewModel, targetScope);
    return dealersHubViewModel;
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
