/*
 * Creates ProofOfOwnershipViewModel for Toothpick: the activity, access manager and
 * road-assistance interactor are looked up in the given scope and passed to the @Inject
 * constructor. Neither a scope nor a singleton-in-scope annotation is reported.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ProofOfOwnershipViewModel$$Factory
    implements Factory<ProofOfOwnershipViewModel> {
  @Override
  public ProofOfOwnershipViewModel createInstance(Scope scope) {
    // The target scope is the caller's own scope, since getTargetScope returns it untouched.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope
        .getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope
        .getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    RoadSideAssistanceInteractor roadSideAssistanceInteractor = targetScope.getInstance(com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor.class);
    // Arguments must stay in the constructor's parameter order.
    return new ProofOfOwnershipViewModel(baseActivity, accessManager, roadSideAssistanceInteractor);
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
