/*
 * Builds HealthUnsuccessfullViewModel for Toothpick by resolving the activity, access manager,
 * health wizard and interactor from the given scope and passing them to the constructor in that
 * order. getTargetScope returns the scope unchanged, and both annotation flags report false, so
 * the view model is not held as a scoped singleton.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class HealthUnsuccessfullViewModel$$Factory implements Factory<HealthUnsuccessfullViewModel> {
  public HealthUnsuccessfullViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    HealthWizard wizard = (HealthWizard) targetScope.getInstance(HealthWizard.class);
    HealthInteractor interactor = (HealthInteractor) targetScope.getInstance(HealthInteractor.class);
    return new HealthUnsuccessfullViewModel(baseActivity, accessManager, wizard, interactor);
  }

  @Override public Scope getTargetScope(Scope scope) {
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
