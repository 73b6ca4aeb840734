/*
 * A Toothpick factory that builds a ServiceHistoryWizard with the MainRouter resolved from the
 * scope it receives. It is unscoped and uncached, so each injection gets its own wizard, which
 * uses whatever router the scope supplies.
 */
package com.ralvadex.dm.lib.features.servicehistory.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceHistoryWizard$$Factory implements Factory<ServiceHistoryWizard> {
  @Override
  public ServiceHistoryWizard createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    MainRouter mainRouter = scope1.getInstance(MainRouter.class);
    return new ServiceHistoryWizard(mainRouter);
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
