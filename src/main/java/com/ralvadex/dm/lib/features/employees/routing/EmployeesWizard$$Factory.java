/*
 * Builds an EmployeesWizard for the toothpick injector by fetching a MainRouter from the scope
 * that getTargetScope returns unchanged.
 */
package com.ralvadex.dm.lib.features.employees.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class EmployeesWizard$$Factory implements Factory<EmployeesWizard> {
  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public EmployeesWizard createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainRouter param1 = (MainRouter) targetScope.getInstance(MainRouter.class);
    return new EmployeesWizard(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, the wizard is not cached as a singleton in any scope.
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
