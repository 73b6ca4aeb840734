/*
 * Builds MembershipExpiredViewModel for Toothpick by resolving the activity, access manager and
 * road-assistance interactor from the supplied scope and passing them to the @Inject constructor.
 * It declares no scope or singleton-in-scope annotation.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class MembershipExpiredViewModel$$Factory
    implements Factory<MembershipExpiredViewModel> {
  @Override
  public MembershipExpiredViewModel createInstance(Scope scope) {
    // getTargetScope hands back the given scope, so all three lookups use it directly.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope
        .getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope
        .getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    RoadSideAssistanceInteractor roadSideAssistanceInteractor = targetScope.getInstance(com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor.class);
    // Argument order mirrors the constructor's three parameters and must change with them.
    return new MembershipExpiredViewModel(baseActivity, accessManager, roadSideAssistanceInteractor);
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
