/*
 * Builds a ProofOfOwnershipReadinessViewModel for the Toothpick injector. createInstance takes the
 * activity, access manager, proof-of-ownership interactor, router and feedback-email repository
 * from the scope it is given, and passes them to the view model's constructor in that order. The
 * other overrides report that the class has neither a scope annotation nor a singleton-in-scope
 * annotation, and that lookups use the caller's scope unchanged.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ProofOfOwnershipReadinessViewModel$$Factory implements Factory<ProofOfOwnershipReadinessViewModel> {

  @Override
  public ProofOfOwnershipReadinessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    ProofOfOwnershipInteractor proofOfOwnershipInteractor = targetScope.getInstance(ProofOfOwnershipInteractor.class);
    MainRouter mainRouter = targetScope.getInstance(MainRouter.class);
    FeedbackEmailRepository feedbackEmailRepository = targetScope.getInstance(FeedbackEmailRepository.class);
    // Constructs a new view model on every call; the factory itself keeps no instance.
    ProofOfOwnershipReadinessViewModel proofOfOwnershipReadinessViewModel = new ProofOfOwnershipReadinessViewModel(baseActivity, accessManager, proofOfOwnershipInteractor, mainRouter, feedbackEmailRepository);
    return proofOfOwnershipReadinessViewModel;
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
