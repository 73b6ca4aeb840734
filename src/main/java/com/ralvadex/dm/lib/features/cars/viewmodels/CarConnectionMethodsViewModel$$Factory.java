/*
 * Builds CarConnectionMethodsViewModel for Toothpick by resolving the activity, the access manager
 * and analytics from the requesting scope, which getTargetScope returns unchanged. Both annotation
 * flags report false, so the class is treated as unscoped and not a singleton in scope.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class CarConnectionMethodsViewModel$$Factory implements Factory<CarConnectionMethodsViewModel> {
  @Override public CarConnectionMethodsViewModel createInstance(Scope scope) {
    // Each of the three dependencies is resolved before the constructor is called.
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new CarConnectionMethodsViewModel(activity, accessManager, analytics);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
