/*
 * Registers the employees feature's bindings on top of the activity module. The wizard, navigator
 * and interactor are scoped singletons, while the three view model classes get plain bindings.
 */
package com.ralvadex.dm.lib.features.employees.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.employees.EmployeeInteractor;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeDetailViewModel;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeRateViewModel;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeesListViewModel;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

public class EmployeeModule extends ActivityModule {

    public EmployeeModule(BaseActivity activity) {
        super(activity);

        // With singletonInScope there is one wizard and one navigator per scope, so
        // EmployeesActivity's injected fields and anything else resolved from that scope share the
        // same instances.
        bind(EmployeesWizard.class).singletonInScope();
        bind(EmployeesNavigator.class).singletonInScope();

        bind(EmployeeInteractor.class).singletonInScope();

        // Plain bindings give each injection request a new view model, unless the class itself
        // carries a scope annotation.
        bind(EmployeesListViewModel.class);
        bind(EmployeeDetailViewModel.class);
        bind(EmployeeRateViewModel.class);
    }
}
