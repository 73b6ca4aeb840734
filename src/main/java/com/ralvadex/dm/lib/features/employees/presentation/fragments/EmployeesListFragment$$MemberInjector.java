/*
 * Fills EmployeesListFragment's injectable fields from a Toothpick scope, calling the BaseFragment
 * injector first so inherited fields are set before the list view model is resolved.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import com.ralvadex.dm.lib.commons.fragments.BaseFragment$$MemberInjector;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeesListViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EmployeesListFragment$$MemberInjector implements MemberInjector<EmployeesListFragment> {
  private MemberInjector superMemberInjector = new BaseFragment$$MemberInjector();

  @Override
  public void inject(EmployeesListFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.viewModel = scope.getInstance(EmployeesListViewModel.class);
  }
}
