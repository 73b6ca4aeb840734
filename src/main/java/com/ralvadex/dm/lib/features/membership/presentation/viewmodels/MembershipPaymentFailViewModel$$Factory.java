/*
 * Builds MembershipPaymentFailViewModel for Toothpick. createInstance resolves the activity, the
 * access manager, the router and MembershipInteractor from the scope it is given, and passes them
 * to the constructor in that order. getTargetScope returns the caller's scope unchanged, and each
 * call builds a new view model.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipPaymentFailViewModel$$Factory implements Factory<MembershipPaymentFailViewModel> {
  @Override public MembershipPaymentFailViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The first two dependencies are passed to the BaseViewModel superclass, while the router and
    // interactor are stored by the view model.
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    MembershipInteractor interactor = targetScope.getInstance(MembershipInteractor.class);
    return new MembershipPaymentFailViewModel(activity, accessManager, router, interactor);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
