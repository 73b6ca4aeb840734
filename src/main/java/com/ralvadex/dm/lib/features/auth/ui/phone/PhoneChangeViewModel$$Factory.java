/*
 * Builds PhoneChangeViewModel for the Toothpick injector. It pulls each of the eight constructor
 * dependencies from the scope it is asked in and passes them to the constructor in the same order.
 * No target scope is redirected and neither the scope flag nor the singleton flag is set, so each
 * createInstance call yields a fresh view model tied to the caller's scope.
 */
package com.ralvadex.dm.lib.features.auth.ui.phone;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.countries.data.CountriesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneChangeViewModel$$Factory implements Factory<PhoneChangeViewModel> {
  /**
   * Lookups go through the scope returned by getTargetScope, which is the scope passed in. Every
   * dependency must therefore be bound there or in a parent of it.
   */
  @Override public PhoneChangeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    MainRouter router = (MainRouter) targetScope.getInstance(MainRouter.class);
    PhoneConsumer phoneConsumer = (PhoneConsumer) targetScope.getInstance(PhoneConsumer.class);
    Analytics analytics = (Analytics) targetScope.getInstance(Analytics.class);
    VanillaDictionariesRepositoryRx vanillaDictionariesRepository = (VanillaDictionariesRepositoryRx)targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    NscIdProvider nscIdProvider = (NscIdProvider) targetScope.getInstance(NscIdProvider.class);
    CountriesRepository countriesRepository = (CountriesRepository) targetScope.getInstance(CountriesRepository.class);
    return new PhoneChangeViewModel(baseActivity, accessManager, router, phoneConsumer, analytics,
        vanillaDictionariesRepository, nscIdProvider, countriesRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false for both flags tells Toothpick not to cache the instance, so every request
   * builds a new view model.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
