/*
 * Builds a HistoryPeriodSelectViewModel for the Toothpick dependency-injection library by looking
 * up each of its five constructor dependencies in a scope and passing them to the constructor in
 * order. It reports no scope or singleton annotation, so each call returns a new view model tied
 * to the caller's scope.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryPeriodSelectViewModel$$Factory implements Factory<HistoryPeriodSelectViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public HistoryPeriodSelectViewModel createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so every lookup below uses the caller's
    // own scope.
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity param1 = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager param2 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor param3 = targetScope.getInstance(com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor.class);
    com.ralvadex.dm.lib.commons.routing.MainRouter param4 = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
    com.ralvadex.dm.lib.commons.analytics.Analytics param5 = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    // The argument order must match the constructor: activity, access manager, interactor, router,
    // analytics.
    return new HistoryPeriodSelectViewModel(param1, param2, param3, param4, param5);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false here and below means the injector keeps no single shared instance per scope.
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
