/*
 * Builds the spare-parts dealer-selection view model for Toothpick in two stages. It first
 * resolves the eight constructor dependencies from the scope and calls the constructor. It then
 * hands the new object to the member injector, which fills the fields marked for injection. Each
 * call to createInstance produces a new object.
 */
package com.ralvadex.dm.lib.features.spareparts.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsSelectDealerViewModel$$Factory implements Factory<SparePartsSelectDealerViewModel> {
  /**
   * Fills the injected fields after construction; one instance is reused for every object this
   * factory builds.
   */
  private MemberInjector<SparePartsSelectDealerViewModel> memberInjector = new SparePartsSelectDealerViewModel$$MemberInjector();

  @Override public SparePartsSelectDealerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    VanillaDictionariesRepositoryRx dictionariesRepositoryRx = targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    VanillaDealersRepository dealersRepository = targetScope.getInstance(VanillaDealersRepository.class);
    LocationRepository locationRepository = targetScope.getInstance(LocationRepository.class);
    ApplicationRepositoryRx applicationRepositoryRx = targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = targetScope.getInstance(NscIdProvider.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    SparePartsSelectDealerViewModel sparePartsSelectDealerViewModel = new SparePartsSelectDealerViewModel(baseActivity, accessManager, dictionariesRepositoryRx, dealersRepository, locationRepository, applicationRepositoryRx, nscIdProvider, router);
    // Field injection runs only after the constructor returns, so analytics and viewModel are
    // still null inside the constructor and must not be used there.
    memberInjector.inject(sparePartsSelectDealerViewModel, targetScope);
    return sparePartsSelectDealerViewModel;
  }

  /**
   * Dependencies resolve from the scope that asked, since no scope annotation redirects the
   * lookup.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so Toothpick neither binds nor caches the object in a particular scope.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
