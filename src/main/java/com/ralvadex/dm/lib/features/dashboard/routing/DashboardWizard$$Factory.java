/*
 * Lets Toothpick build DashboardWizard. createInstance looks up the MainRouter in the given scope,
 * which getTargetScope returns unchanged, and wraps it in a new wizard; the false annotation flags
 * keep the wizard out of scoped singleton caching.
 */
package com.ralvadex.dm.lib.features.dashboard.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DashboardWizard$$Factory implements Factory<DashboardWizard> {
  @Override
  @SuppressWarnings("unchecked")
  public DashboardWizard createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DashboardWizard param1 = new DashboardWizard(targetScope.getInstance(MainRouter.class));
    return param1;
  }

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
