/*
 * Toothpick factory that builds a HistoryFilterViewModel by pulling its five constructor
 * dependencies from the given scope. Because it has no scope annotations and uses the caller's
 * scope, every request creates a new instance.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryFilterViewModel$$Factory implements Factory<HistoryFilterViewModel> {
  @Override
  public HistoryFilterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    MainRouter router = targetScope.getInstance(MainRouter.class);
    HistoryInteractor interactor = targetScope.getInstance(HistoryInteractor.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new HistoryFilterViewModel(baseActivity, accessManager, router, interactor, analytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both false: instances are neither cached as singletons nor bound to a particular scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
