/*
 * Dashboard activity whose content is driven by the injected DashboardWizard: the wizard is
 * started once on a fresh launch, its listeners are attached only while the activity is resumed,
 * and successful proof-of-ownership results are forwarded to it.
 */
package com.ralvadex.dm.lib.features.dashboard.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardNavigator;
import com.ralvadex.dm.lib.features.dashboard.routing.DashboardWizard;

import javax.inject.Inject;

public class DashboardActivity extends BaseActivity {

    @Inject DashboardNavigator navigator;
    @Inject DashboardWizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.nav_dashboard);
        setNavigator(navigator);

        // A recreated activity has a non-null saved state and skips start, so recreation does not
        // restart the wizard; DashboardModule binds the wizard as a singleton in its scope.
        if(savedInstanceState == null) {
            wizard.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are added here and removed in onPause so they are attached only during the
        // foreground period; the two calls must stay paired.
        wizard.addListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wizard.removeListeners();
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    public int getNavigationDrawerItemID() {
        return R.id.nav_dashboard;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code of the proof of ownership screen
        if(requestCode == 4352) {
            if(resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK reaches the wizard; any other result with this request code is
                // dropped and is not passed to the superclass.
                wizard.onProofOfOwnershipResult(data.getExtras());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }
}
