/*
 * Creates a new ProofOfOwnershipProcessViewModel on each call for Toothpick. The five constructor
 * dependencies are looked up in the given scope and passed in the constructor's parameter order.
 * The scope is used unchanged, and neither a scope annotation nor singleton provision is reported,
 * so no instance is kept per scope.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class ProofOfOwnershipProcessViewModel$$Factory implements Factory<ProofOfOwnershipProcessViewModel> {
  @Override public ProofOfOwnershipProcessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ProofOfOwnershipInteractor proofOfOwnershipInteractor = targetScope.getInstance(ProofOfOwnershipInteractor.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    FeedbackEmailRepository feedbackEmailRepository = targetScope.getInstance(FeedbackEmailRepository.class);
    // Argument order must match the constructor: activity, access manager, interactor, router,
    // then feedback email repository.
    return new ProofOfOwnershipProcessViewModel(baseActivity, accessManager, proofOfOwnershipInteractor, mainRouter, feedbackEmailRepository);
  }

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
