/*
 * Fills EmployeesActivity's injected fields. It first runs the base activity's injector so the
 * inherited fields are set, then looks up the navigator and wizard in the given scope.
 */
package com.ralvadex.dm.lib.features.employees.presentation.activity;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmployeesActivity$$MemberInjector implements MemberInjector<EmployeesActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(EmployeesActivity target, Scope scope) {
    // Base-class fields are set first, before the subclass's two fields are assigned.
    superMemberInjector.inject(target, scope);
    target.navigator = scope.getInstance(EmployeesNavigator.class);
    target.wizard = scope.getInstance(EmployeesWizard.class);
  }

}
