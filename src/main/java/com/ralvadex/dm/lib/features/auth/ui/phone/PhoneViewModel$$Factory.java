/*
 * Builds a PhoneViewModel for the Toothpick container by fetching each of its ten constructor
 * dependencies from a scope and passing them to the constructor in order. Lookups use the scope
 * the container hands in, because getTargetScope returns it unchanged. Both annotation flags
 * report false, so the view model is treated as unscoped and not as a singleton held by one scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.countries.data.CountriesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneViewModel$$Factory implements Factory<PhoneViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public PhoneViewModel createInstance(Scope scope) {
    // Every lookup below goes through targetScope, which is the incoming scope, so PhoneConsumer
    // and SkipAuthConsumer resolve to whatever implementations that scope binds.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    MainRouter router = (MainRouter) targetScope.getInstance(MainRouter.class);
    PhoneConsumer phoneConsumer = (PhoneConsumer) targetScope.getInstance(PhoneConsumer.class);
    SkipAuthConsumer skipAuthConsumer = (SkipAuthConsumer) targetScope.getInstance(SkipAuthConsumer.class);
    Analytics analytics = (Analytics) targetScope.getInstance(Analytics.class);
    AppConfig appConfig = (AppConfig) targetScope.getInstance(AppConfig.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx = (VanillaDictionariesRepositoryRx) targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    LocalInfoStorage localInfoStorage = (LocalInfoStorage) targetScope.getInstance(LocalInfoStorage.class);
    CountriesRepository countriesRepository = (CountriesRepository) targetScope.getInstance(CountriesRepository.class);
    // Argument order must match the PhoneViewModel constructor signature, with router third, right
    // after the access manager.
    PhoneViewModel phoneViewModel = new PhoneViewModel(baseActivity, accessManager, router, phoneConsumer, skipAuthConsumer, analytics, appConfig, vanillaDictionariesRepositoryRx, localInfoStorage, countriesRepository);
    return phoneViewModel;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
