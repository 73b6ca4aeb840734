/*
 * Creates EmployeeRateFragment for Toothpick: the fragment is built with its no-argument
 * constructor and its @Inject fields are then filled by EmployeeRateFragment$$MemberInjector from
 * the given scope.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmployeeRateFragment$$Factory implements Factory<com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment> {
  private MemberInjector<com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment> memberInjector = new com.ralvadex.dm.lib.features.employees.presentation.fragments.EmployeeRateFragment$$MemberInjector();

  @Override
  public EmployeeRateFragment createInstance(Scope scope) {
    Scope toothPickRegistryChildScope = getTargetScope(scope);
    EmployeeRateFragment employeeRateFragment =  new EmployeeRateFragment();
    memberInjector.inject(employeeRateFragment,toothPickRegistryChildScope);
    return employeeRateFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used as is, so the view model binding must be reachable from that
    // scope.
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
