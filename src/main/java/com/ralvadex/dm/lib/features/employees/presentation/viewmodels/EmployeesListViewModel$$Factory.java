/*
 * Creates an EmployeesListViewModel for Toothpick. It looks up the activity, access manager,
 * interactor and wizard in the requested scope and passes them to the constructor in that order.
 */
package com.ralvadex.dm.lib.features.employees.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class EmployeesListViewModel$$Factory implements Factory<EmployeesListViewModel> {
  @Override public EmployeesListViewModel createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    BaseActivity localBaseActivity = ((BaseActivity)scope1.getInstance(BaseActivity.class));
    AccessManager localAccessManager = ((AccessManager)scope1.getInstance(AccessManager.class));
    EmployeeInteractor localEmployeeInteractor = ((EmployeeInteractor)scope1.getInstance(EmployeeInteractor.class));
    EmployeesWizard localEmployeesWizard = ((EmployeesWizard)scope1.getInstance(EmployeesWizard.class));
    // Each call returns a new instance; nothing is cached here.
    return new EmployeesListViewModel(localBaseActivity, localAccessManager, localEmployeeInteractor, localEmployeesWizard);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false for both annotation checks tells Toothpick the class declares no scope or
   * singleton binding.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
