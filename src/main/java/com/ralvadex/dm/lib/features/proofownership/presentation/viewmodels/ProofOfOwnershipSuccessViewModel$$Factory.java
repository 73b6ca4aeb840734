/*
 * Builds a ProofOfOwnershipSuccessViewModel for the Toothpick injector by resolving its seven
 * constructor arguments from the given scope and calling the constructor directly. The other
 * overrides report no scope or singleton-in-scope annotation and use the caller's scope as the
 * lookup scope.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProofOfOwnershipSuccessViewModel$$Factory implements Factory<ProofOfOwnershipSuccessViewModel> {

  @Override
  public ProofOfOwnershipSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ProofOfOwnershipInteractor proofOfOwnershipInteractor = targetScope.getInstance(ProofOfOwnershipInteractor.class);
    ConsentsRepositoryRx consentsRepositoryRx = targetScope.getInstance(ConsentsRepositoryRx.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    // Looks up the Boolean by the name fromCarConnection, matching the @Named qualifier on the
    // constructor parameter; the view model unboxes it, so a null binding would fail there.
    Boolean fromCarConnection = targetScope.getInstance(Boolean.class, "fromCarConnection");
    ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
    ProofOfOwnershipSuccessViewModel proofOfOwnershipSuccessViewModel = new ProofOfOwnershipSuccessViewModel(baseActivity, accessManager, proofOfOwnershipInteractor, consentsRepositoryRx, mainRouter, fromCarConnection, resourcesProvider);
    return proofOfOwnershipSuccessViewModel;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
