/*
 * Builds a MembershipPlansFailViewModel for the Toothpick injector by resolving the activity,
 * access manager, router and interactor from the given scope and passing them to the constructor.
 * No singleton or scope annotation is reported and the target scope is the scope passed in, so
 * each createInstance call returns a new instance.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipPlansFailViewModel$$Factory implements Factory<MembershipPlansFailViewModel> {
  /**
   * Resolution order follows the constructor's parameter order.
   */
  @Override public MembershipPlansFailViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseactivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessmanager = targetScope.getInstance(AccessManager.class);
    MainRouter mainrouter = targetScope.getInstance(MainRouter.class);
    MembershipInteractor membershipinteractor = targetScope.getInstance(MembershipInteractor.class);
    return new MembershipPlansFailViewModel(baseactivity, accessmanager, mainrouter, membershipinteractor);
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
