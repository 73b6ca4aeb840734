/*
 * Builds a DealersFilterViewModel for Toothpick. It looks up each of the view model's six
 * constructor dependencies by class in the scope and passes them straight to the constructor. No
 * field injection follows. Both annotation checks report false, so the instance is not tied to a
 * scope.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ConstantConditions")
public final class DealersFilterViewModel$$Factory implements Factory<DealersFilterViewModel> {

  /**
   * Every call constructs a new view model, and all six lookups go through the scope returned by
   * getTargetScope.
   */
  @Override public DealersFilterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    VanillaDictionariesRepositoryRx dictionariesRepository = (VanillaDictionariesRepositoryRx) targetScope.getInstance(VanillaDictionariesRepositoryRx.class);
    VanillaDealersRepository dealersRepositoryRx = (VanillaDealersRepository) targetScope.getInstance(VanillaDealersRepository.class);
    ApplicationRepositoryRx applicationRepository = (ApplicationRepositoryRx) targetScope.getInstance(ApplicationRepositoryRx.class);
    NscIdProvider nscIdProvider = (NscIdProvider) targetScope.getInstance(NscIdProvider.class);
    return new DealersFilterViewModel(baseActivity, accessManager, dictionariesRepository, dealersRepositoryRx, applicationRepository, nscIdProvider);
  }

  /**
   * Returns the given scope unchanged, so dependencies come from whatever scope the caller passes
   * in.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, which tells Toothpick the class carries no scope annotation and should
   * not be kept as a scoped singleton.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
