/*
 * Creates a new ProofOfOwnershipNotificationViewModel on each call for Toothpick. Each of the five
 * constructor dependencies is looked up in the given scope and passed to the constructor. The
 * scope is not redirected, and no scope annotation or singleton-in-scope flag is reported.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class ProofOfOwnershipNotificationViewModel$$Factory implements Factory<ProofOfOwnershipNotificationViewModel> {
  @Override public ProofOfOwnershipNotificationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    ProofOfOwnershipStorage proofOfOwnershipStorage = targetScope.getInstance(ProofOfOwnershipStorage.class);
    VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepositoryRx = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
    // Argument order must match the constructor's parameter order: activity, access manager,
    // router, storage, then vehicles repository.
    return new ProofOfOwnershipNotificationViewModel(baseActivity, accessManager, mainRouter, proofOfOwnershipStorage, vanillaUserVehiclesRepositoryRx);
  }

  /**
   * Returning the scope unchanged means every dependency resolves from the scope that requested
   * the view model.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
