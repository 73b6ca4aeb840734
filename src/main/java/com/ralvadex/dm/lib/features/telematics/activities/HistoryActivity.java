/*
 * Hosts the history screen inside the navigation drawer, using an empty content layout and handing
 * its flow to an injected wizard. On first creation it starts the wizard and logs a screen-opened
 * event; a restored instance skips both. The wizard's listeners are attached in onResume and
 * detached in onPause, so they are live only while the screen is in the foreground. On destroy,
 * the interactor's filter is reset and then applied. Results from two other screens either restart
 * the wizard or pass proof-of-ownership extras to it.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard;

import javax.inject.Inject;

import toothpick.config.Module;

public class HistoryActivity extends BaseActivity {

    @Inject TelematicsWizard wizard;
    @Inject TelematicsNavigator navigator;
    @Inject HistoryInteractor interactor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // A non-null bundle means the activity is being recreated, so the wizard is not started
        // again and the event is not logged twice.
        if (savedInstanceState == null) {
            wizard.start();
            analytics.log(R.string.History_Main_Screenopened);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        wizard.addListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        wizard.removeListeners();
    }

    @Override
    protected void onDestroy() {
        // Reset runs before apply, so the filter that gets applied is the reset one when this
        // screen goes away.
        interactor.filterReset();
        interactor.filterApply();
        super.onDestroy();
    }

    @Override protected int getContentLayoutResourceId() { return R.layout.activity_empty; }
    @Override public @IdRes int getNavigationDrawerItemID() { return R.id.nav_history; }
    /**
     * The Toothpick module for this activity comes from the modules provider's history module.
     */
    @Override protected Module createModule() { return getModulesProvider().getHistoryModule(this); }
    @Override protected boolean hasToolbar() {return false;}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code of the membership screen
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                wizard.start();
            }
        // request code of the proof of ownership screen
        } else if (requestCode == 4352) {
            if (resultCode == RESULT_OK) {
                // This runs only on RESULT_OK, and data is dereferenced directly, so a successful
                // result must carry an intent.
                wizard.onProofOfOwnershipResult(data.getExtras());
            }
        } else {
            // Any other request code is left to the base activity.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //NavigationDrawer
    @Override protected boolean isHasNavigationDrawer() {return true; }

}
