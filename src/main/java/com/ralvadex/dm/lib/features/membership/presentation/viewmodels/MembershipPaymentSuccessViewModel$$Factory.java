/*
 * Builds a MembershipPaymentSuccessViewModel for the Toothpick injector from five dependencies
 * looked up in the given scope: the membership event repository in addition to the activity,
 * access manager, router and interactor. Both annotation flags return false and the target scope
 * is the incoming one, so each createInstance call constructs a new view model.
 */
package com.ralvadex.dm.lib.features.membership.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;
import com.ralvadex.dm.lib.features.sys.MembershipEventRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipPaymentSuccessViewModel$$Factory implements Factory<MembershipPaymentSuccessViewModel> {
  /**
   * Dependencies are resolved in the same order the constructor takes them and passed straight
   * through.
   */
  @Override public MembershipPaymentSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseactivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessmanager = targetScope.getInstance(AccessManager.class);
    MainRouter mainrouter = targetScope.getInstance(MainRouter.class);
    MembershipInteractor membershipinteractor = targetScope.getInstance(MembershipInteractor.class);
    MembershipEventRepository membershipeventrepository = targetScope.getInstance(MembershipEventRepository.class);
    return new MembershipPaymentSuccessViewModel(baseactivity, accessmanager, mainrouter, membershipinteractor, membershipeventrepository);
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
