/*
 * Builds EmployeeDetailFragment instances for the Toothpick injection library: createInstance
 * calls the no-argument constructor and then passes the new fragment to the paired member
 * injector, which fills its @Inject fields from the scope it is given.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmployeeDetailFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment> {
  private MemberInjector<com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment> memberInjector = new com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeDetailFragment$$MemberInjector();

  @Override
  public EmployeeDetailFragment createInstance(Scope scope) {
    Scope toothPickRegistryChildScope = getTargetScope(scope);
    EmployeeDetailFragment employeeDetailFragment =  new EmployeeDetailFragment();
    memberInjector.inject(employeeDetailFragment,toothPickRegistryChildScope);
    return employeeDetailFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Injection uses the caller's scope unchanged, so the view model comes from whatever bindings
    // that scope holds.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
