/*
 * Toothpick factory that builds an EmployeesActivity with its no-argument constructor, then fills
 * its injected fields through EmployeesActivity$$MemberInjector in the scope it is given,
 * unchanged.
 */
package com.ralvadex.dm.lib.features.employees.presentation.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmployeesActivity$$Factory implements Factory<EmployeesActivity> {
  private MemberInjector<EmployeesActivity> memberInjector = new EmployeesActivity$$MemberInjector();

  @Override public EmployeesActivity createInstance(Scope scope) {
    scope = getTargetScope(scope);
    EmployeesActivity component = new EmployeesActivity();
    memberInjector.inject(component, scope);
    return component;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both answers are false, so Toothpick treats the activity as unscoped and does not cache it as
   * a scoped singleton.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
