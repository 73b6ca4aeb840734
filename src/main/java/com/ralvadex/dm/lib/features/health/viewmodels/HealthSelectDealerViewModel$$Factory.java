/*
 * Builds HealthSelectDealerViewModel for Toothpick. createInstance resolves each of the eleven
 * constructor dependencies from the scope chosen by getTargetScope and passes them to the
 * constructor by position. getTargetScope returns the scope it is given, so every lookup runs
 * against the requesting scope and whatever its parents provide. Both annotation flags report
 * false.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HealthSelectDealerViewModel$$Factory implements Factory<HealthSelectDealerViewModel> {
  public HealthSelectDealerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups follow the constructor's parameter order. Each cast relies on the scope's binding
    // for a class returning an instance of that class.
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    LocationRepository locationRepository = (LocationRepository) targetScope.getInstance(LocationRepository.class);
    MainRouter router = (MainRouter) targetScope.getInstance(MainRouter.class);
    VanillaDealersRepository baseDealersRepository = (VanillaDealersRepository) targetScope.getInstance(VanillaDealersRepository.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = (VanillaDictionariesRepositoryRx) targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    // This is the same class as the lookup for baseDealersRepository. The two values are distinct
    // objects only if the scope's binding for VanillaDealersRepository hands out a new instance
    // per request.
    VanillaDealersRepository dealersRepository = (VanillaDealersRepository) targetScope.getInstance(VanillaDealersRepository.class);
    ApplicationRepositoryRx applicationRepository = (ApplicationRepositoryRx) targetScope.getInstance(ApplicationRepositoryRx.class);
    ValuesFormatter valuesFormatter = (ValuesFormatter) targetScope.getInstance(ValuesFormatter.class);
    NscIdProvider nscIdProvider = (NscIdProvider) targetScope.getInstance(NscIdProvider.class);
    Analytics analytics = (Analytics) targetScope.getInstance(Analytics.class);
    return new HealthSelectDealerViewModel(baseActivity, accessManager, locationRepository, router, baseDealersRepository, dictionariesRepository, dealersRepository, applicationRepository, valuesFormatter, nscIdProvider, analytics);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False means Toothpick does not keep the created view model as a singleton in any scope.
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
