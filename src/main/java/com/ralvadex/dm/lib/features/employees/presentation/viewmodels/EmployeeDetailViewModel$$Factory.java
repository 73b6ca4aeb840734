/*
 * Creates an EmployeeDetailViewModel for the Toothpick injector. It looks up the six constructor
 * dependencies in the requested scope and passes them in the order the constructor declares them.
 */
package com.ralvadex.dm.lib.features.employees.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class EmployeeDetailViewModel$$Factory implements Factory<EmployeeDetailViewModel> {
  @Override public EmployeeDetailViewModel createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so every lookup below resolves against that
    // scope.
    Scope scope1 = getTargetScope(scope);
    BaseActivity localBaseActivity = ((BaseActivity)scope1.getInstance(BaseActivity.class));
    EmployeeInteractor localEmployeeInteractor = ((EmployeeInteractor)scope1.getInstance(EmployeeInteractor.class));
    AccessManager localAccessManager = ((AccessManager)scope1.getInstance(AccessManager.class));
    EmployeesWizard localEmployeesWizard = ((EmployeesWizard)scope1.getInstance(EmployeesWizard.class));
    ResourcesProvider localResourcesProvider = ((ResourcesProvider)scope1.getInstance(ResourcesProvider.class));
    Analytics localAnalytics = ((Analytics)scope1.getInstance(Analytics.class));
    // Each call builds a new view model; nothing in this method caches it.
    return new EmployeeDetailViewModel(localBaseActivity, localEmployeeInteractor, localAccessManager, localEmployeesWizard, localResourcesProvider, localAnalytics);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false here and below tells Toothpick the class declares no scope or singleton
   * binding.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
