/*
 * Builds a MembershipPaymentMultipleViewModel for the Toothpick injector by pulling its four
 * constructor arguments from the given scope and passing them to the constructor. Both annotation
 * flags return false and the target scope is the scope passed in, so every createInstance call
 * produces a fresh view model rather than a shared one.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipPaymentMultipleViewModel$$Factory implements Factory<MembershipPaymentMultipleViewModel> {
  /**
   * Resolves the activity, access manager, router and interactor in the same order the constructor
   * takes them.
   */
  @Override public MembershipPaymentMultipleViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseactivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessmanager = targetScope.getInstance(AccessManager.class);
    MainRouter mainrouter = targetScope.getInstance(MainRouter.class);
    MembershipInteractor membershipinteractor = targetScope.getInstance(MembershipInteractor.class);
    return new MembershipPaymentMultipleViewModel(baseactivity, accessmanager, mainrouter, membershipinteractor);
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
