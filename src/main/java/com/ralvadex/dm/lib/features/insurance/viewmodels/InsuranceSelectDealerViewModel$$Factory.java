/*
 * Builds an InsuranceSelectDealerViewModel in two steps. createInstance looks up the eight
 * constructor dependencies in the target scope and constructs the view model. The member injector
 * then fills its injected fields from the same scope. Both annotation flags return false, so
 * Toothpick neither binds the result to a scope nor keeps it as a singleton, and each lookup
 * creates a new instance.
 */
package com.ralvadex.dm.lib.features.insurance.viewmodels;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class InsuranceSelectDealerViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel> {
  /**
   * One injector instance serves every view model this factory builds; it sets the analytics,
   * wizard and interactor fields.
   */
  private MemberInjector<com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel> memberInjector = new com.ralvadex.dm.lib.features.insurance.viewmodels.InsuranceSelectDealerViewModel$$MemberInjector();

  @Override
  public InsuranceSelectDealerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx VanillaDictionariesRepositoryRx = targetScope.getInstance(com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx.class);
    com.ralvadex.dm.lib.commons.interactors.LocationRepository locationRepository = targetScope.getInstance(com.ralvadex.dm.lib.commons.interactors.LocationRepository.class);
    com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository dealersRepository = targetScope.getInstance(com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository.class);
    com.melvitec.sdk.repo.app.ApplicationRepositoryRx applicationRepository = targetScope.getInstance(com.melvitec.sdk.repo.app.ApplicationRepositoryRx.class);
    com.ralvadex.dm.lib.features.access.NscIdProvider nscIdProvider = targetScope.getInstance(com.ralvadex.dm.lib.features.access.NscIdProvider.class);
    com.ralvadex.dm.lib.commons.routing.MainRouter router = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    // The dealers repository and location repository are passed in this order to match the
    // constructor, which hands them to its parent in the opposite order.
    InsuranceSelectDealerViewModel insuranceSelectDealerViewModel = new InsuranceSelectDealerViewModel(baseActivity, accessManager, VanillaDictionariesRepositoryRx, locationRepository, dealersRepository, applicationRepository, nscIdProvider, router);
    // Field injection happens after the constructor returns, so those fields are still null while
    // the constructor runs.
    memberInjector.inject(insuranceSelectDealerViewModel, targetScope);
    return insuranceSelectDealerViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
