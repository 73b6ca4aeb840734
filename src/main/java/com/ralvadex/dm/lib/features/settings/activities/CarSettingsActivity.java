/*
 * Host screen for the car settings flow, with an empty layout and no toolbar, that works through
 * the injected SettingsNavigator and CarSettingsWizard. createModule supplies the car settings
 * module from the modules provider. onCreate installs the navigator and starts the wizard only on
 * first creation. Results from the membership and proof-of-ownership screens go back to the
 * wizard.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard;
import com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class CarSettingsActivity extends BaseActivity {

    @Inject SettingsNavigator navigator;
    @Inject CarSettingsWizard wizard;

    public static Intent getCreateIntent(Context context) {
        return new Intent(context, CarSettingsActivity.class);
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getCarSettingsModule(this);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        // A non-null bundle means the activity is being recreated, so the wizard is not started a
        // second time.
        if (savedInstanceState == null) {
            wizard.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code of Screens.MEMBERSHIP
        if (requestCode == 10000) {
            // A successful membership result restarts the wizard; any other result code for these
            // two requests is dropped rather than passed to super.
            if (resultCode == RESULT_OK) {
                wizard.start();
            }
        // request code of Screens.PROOF_OF_OWNERSHIP
        } else if (requestCode == 4352) {
            if (resultCode == RESULT_OK) {
                // The proof-of-ownership result reaches the wizard as the extras bundle of the
                // returned intent.
                wizard.onProofOfOwnershipResult(data.getExtras());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
