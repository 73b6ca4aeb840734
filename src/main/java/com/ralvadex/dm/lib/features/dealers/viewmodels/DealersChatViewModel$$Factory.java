/*
 * Builds a DealersChatViewModel by taking its seven constructor dependencies from the requesting
 * scope. The one MainRouter it looks up goes to the constructor, which hands it to both the base
 * class and the subclass.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DealersChatViewModel$$Factory implements Factory<DealersChatViewModel> {
  @Override public DealersChatViewModel createInstance(Scope scope) {
    // getTargetScope returns the given scope, so every lookup happens in the scope that asked.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ValuesFormatter formatter = targetScope.getInstance(ValuesFormatter.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    VanillaDictionariesRepositoryRx dictionariesRepositoryRx = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    return new DealersChatViewModel(baseActivity, accessManager, formatter, locationRepository, dictionariesRepositoryRx, dealersRepository, mainRouter);
  }

  /**
   * With neither the singleton flag nor the scope flag set, each request yields a new view model
   * rather than a cached one.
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
