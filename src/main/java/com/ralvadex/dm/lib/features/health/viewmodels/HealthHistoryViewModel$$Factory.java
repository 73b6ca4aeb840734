/*
 * Supplies HealthHistoryViewModel to Toothpick. createInstance takes BaseActivity, AccessManager,
 * HealthWizard and HealthInteractor from the passed scope, in constructor order, and returns a new
 * view model without member injection.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class HealthHistoryViewModel$$Factory implements Factory<HealthHistoryViewModel> {
  @Override
    public HealthHistoryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity param1 = targetScope.getInstance(BaseActivity.class);
    AccessManager param2 = targetScope.getInstance(AccessManager.class);
    HealthWizard param3 = targetScope.getInstance(HealthWizard.class);
    HealthInteractor param4 = targetScope.getInstance(HealthInteractor.class);
    return new HealthHistoryViewModel(param1, param2, param3, param4);
  }

 /**
  * Neither singleton nor scope annotation is reported, so dependencies come from whatever scope
  * getTargetScope hands back, which is the caller's.
  */
 @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

 @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

 @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
