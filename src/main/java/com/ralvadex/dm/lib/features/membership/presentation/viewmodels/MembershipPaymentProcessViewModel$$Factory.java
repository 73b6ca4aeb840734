/*
 * Builds a MembershipPaymentProcessViewModel for the Toothpick injector by fetching the activity,
 * access manager, router and interactor from the given scope and handing them to the constructor.
 * With both annotation flags false and the incoming scope used as the target, each createInstance
 * call constructs a separate view model.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipPaymentProcessViewModel$$Factory implements Factory<MembershipPaymentProcessViewModel> {
  /**
   * Lookups run in constructor parameter order.
   */
  @Override public MembershipPaymentProcessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseactivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessmanager = targetScope.getInstance(AccessManager.class);
    MainRouter mainrouter = targetScope.getInstance(MainRouter.class);
    MembershipInteractor membershipinteractor = targetScope.getInstance(MembershipInteractor.class);
    return new MembershipPaymentProcessViewModel(baseactivity, accessmanager, mainrouter, membershipinteractor);
  }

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
