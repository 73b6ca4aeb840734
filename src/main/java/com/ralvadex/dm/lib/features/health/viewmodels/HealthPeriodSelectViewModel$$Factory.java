/*
 * Builds HealthPeriodSelectViewModel for Toothpick. createInstance resolves BaseActivity,
 * AccessManager, MainRouter and HealthInteractor from the given scope, in constructor order, and
 * returns a new view model without member injection.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class HealthPeriodSelectViewModel$$Factory implements Factory<HealthPeriodSelectViewModel> {
  @Override
    public HealthPeriodSelectViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    AccessManager param2 = targetScope.getInstance(AccessManager.class);
    MainRouter param3 = targetScope.getInstance(MainRouter.class);
    HealthInteractor param4 = targetScope.getInstance(HealthInteractor.class);
    return new HealthPeriodSelectViewModel(param1, param2, param3, param4);
  }

 @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

 @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

 /**
  * Returns the incoming scope unchanged, since the class reports no scope annotation that would
  * redirect the lookups.
  */
 @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
