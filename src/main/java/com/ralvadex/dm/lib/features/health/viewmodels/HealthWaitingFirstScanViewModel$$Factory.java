/*
 * Builds a HealthWaitingFirstScanViewModel for Toothpick. createInstance asks the scope for the
 * activity, access manager, wizard, interactor and analytics, in that order, and passes them to
 * the view model's constructor. Both annotation flags return false, so the binding is neither
 * scoped nor a singleton in its scope.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class HealthWaitingFirstScanViewModel$$Factory implements Factory<HealthWaitingFirstScanViewModel> {
  @Override
  public HealthWaitingFirstScanViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency is resolved from the scope passed
    // in.
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    HealthWizard healthWizard = targetScope.getInstance(com.ralvadex.dm.lib.features.health.routing.HealthWizard.class);
    HealthInteractor healthInteractor = targetScope.getInstance(com.ralvadex.dm.lib.features.health.HealthInteractor.class);
    Analytics analytics = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    // The argument order must match the parameter list of the @Inject constructor.
    return new HealthWaitingFirstScanViewModel(baseActivity, accessManager, healthWizard, healthInteractor, analytics);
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
