/*
 * Hosts the loyalty program screens in an activity with an empty layout and no toolbar. Its
 * Toothpick module comes from the modules provider. The injected navigator is handed to the base
 * activity, and the injected wizard starts the flow with the intent extras and handles back
 * presses.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramNavigator;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Used as container with fragments for loyalty program interactions.
 */
public class LoyaltyProgramActivity extends BaseActivity {

    @Inject
    LoyaltyProgramNavigator navigator;
    @Inject
    LoyaltyProgramWizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        // A non-null bundle means the activity is being recreated, so the wizard starts the flow
        // only on the first launch.
        if (savedInstanceState == null) {
            wizard.start(getIntent().getExtras());
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getLoyaltyProgramModule(this);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the wizard instead of super, so the default back handling does not run
        // here.
        wizard.exit();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
