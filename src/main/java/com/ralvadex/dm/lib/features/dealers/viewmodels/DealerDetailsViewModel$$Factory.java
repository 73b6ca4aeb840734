/*
 * Toothpick factory that builds a new DealerDetailsViewModel by pulling each of its eleven
 * constructor dependencies from the scope it is given. It reports no scope or singleton
 * annotation, and getTargetScope returns the incoming scope unchanged, so every lookup in
 * createInstance happens in the caller's scope.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DealerDetailsViewModel$$Factory implements Factory<DealerDetailsViewModel> {
  @Override 
  public DealerDetailsViewModel createInstance(Scope scope) {
    // Resolving through getTargetScope keeps dependency lookup in the same scope that
    // getTargetScope defines, which here is the scope passed in.
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved in the constructor's parameter order, and each getInstance result is
    // cast to the declared parameter type.
    DealerDetailsViewModel dealerDetailsViewModel = new DealerDetailsViewModel(
      (BaseActivity) targetScope.getInstance(BaseActivity.class),
      (AccessManager) targetScope.getInstance(AccessManager.class),
      (VanillaDealersRepository) targetScope.getInstance(VanillaDealersRepository.class),
      (VanillaUserVehiclesRepositoryRx) targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class),
      (VanillaDictionariesRepositoryRx) targetScope.getInstance(VanillaDictionariesRepositoryRx.class),
      (LocationRepository) targetScope.getInstance(LocationRepository.class),
      (VanillaServicesRepository) targetScope.getInstance(VanillaServicesRepository.class),
      (TechSupportStore) targetScope.getInstance(TechSupportStore.class),
      (AppConfig) targetScope.getInstance(AppConfig.class),
      (Analytics) targetScope.getInstance(Analytics.class),
      (MainRouter) targetScope.getInstance(MainRouter.class)
    );
    return dealerDetailsViewModel;
  }

  /**
   * Both annotation flags are false, so Toothpick does not tie the created view model to a scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
     return false;
  }

  @Override public boolean hasScopeAnnotation() {
     return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
     return scope;
  }
}
