/*
 * Supplies EmployeesListFragment to Toothpick: createInstance constructs the fragment, then the
 * paired member injector fills its @Inject fields from the target scope, which here is the scope
 * passed in.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmployeesListFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment> {
  private MemberInjector<com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment> memberInjector = new com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeesListFragment$$MemberInjector();

  @Override
  public EmployeesListFragment createInstance(Scope scope) {
    Scope toothPickRegistryChildScope = getTargetScope(scope);
    EmployeesListFragment employeesListFragment =  new EmployeesListFragment();
    memberInjector.inject(employeesListFragment,toothPickRegistryChildScope);
    return employeesListFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is present, so the fragment is injected from the caller's scope with no
    // child scope created.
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
