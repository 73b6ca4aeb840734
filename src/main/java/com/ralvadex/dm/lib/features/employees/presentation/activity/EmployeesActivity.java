/*
 * Activity that hosts the employees screens. Its module binds the Dealer and EmployeeSearchItem
 * passed in the launch intent, and the navigator and wizard are injected from that scope. onCreate
 * hands the navigator to the base class and starts the wizard with the intent extras, only on a
 * fresh creation.
 */
package com.ralvadex.dm.lib.features.employees.presentation.activity;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesNavigator;
import com.ralvadex.dm.lib.features.employees.routing.EmployeesWizard;

import javax.inject.Inject;

import toothpick.config.Module;

public class EmployeesActivity extends BaseActivity {

    @Inject
    EmployeesWizard wizard;

    @Inject
    EmployeesNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // The wizard is not started when state is being restored, so a recreated activity does not
        // start it a second time.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();
            wizard.start(bundle);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected Module createModule() {
        ActivityModule module = getModulesProvider().getEmployeeModule(this);

        // The empty defaults stay in place when the intent has no extras or lacks a key. That way
        // both bindings below always receive an object in those cases.
        Dealer dealer = new Dealer();
        EmployeeSearchItem detail = new EmployeeSearchItem();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(Screens.EMPLOYEES.BUNDLE_DEALER))
                dealer = (Dealer) bundle.getSerializable(Screens.EMPLOYEES.BUNDLE_DEALER);
        }
        if (bundle != null) {
            if (bundle.containsKey(Screens.EMPLOYEES.BUNDLE_EMPLOYEE_DETAIL))
                detail = (EmployeeSearchItem) bundle.getSerializable(Screens.EMPLOYEES.BUNDLE_EMPLOYEE_DETAIL);
        }

        // Binding instances lets anything resolved from this scope be injected with the dealer and
        // employee taken from the intent.
        module.bind(Dealer.class).toInstance(dealer);
        module.bind(EmployeeSearchItem.class).toInstance(detail);

        return module;
    }
}
