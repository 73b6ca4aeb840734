/*
 * Hosts the proof-of-ownership flow in an empty layout with no toolbar. createModule reads the
 * vehicle and the two boolean flags from the intent extras and passes them to the modules
 * provider, so the module built for this activity carries them. onCreate installs the injected
 * navigator and then replaces the current screen with the readiness screen key through the
 * injected router. Back presses go first to the BaseFragment in the content container, and a
 * successful result for request code 4242 exits the router.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Activity for displaying "Proof of Ownership"
 *
 * Params to the activity via intents:
 *  - "BUNDLE_VEHICLE"
 *      User vehicle, of type com.ralvadex.dm.lib.features.profile.model.UserVehicle
 *  - "BUNDLE_FROM_CAR_CONNECTION"
 *      Boolean. If we got here after car connection
 *  - "BUNDLE_CHECK_CONSENTS"
 *      Boolean. Whether consents need to be checked
 */
public class ProofOfOwnershipActivity extends BaseActivity {

    @Inject ProofOfOwnershipNavigator navigator;
    @Inject MainRouter mainRouter;

    @Override
    protected Module createModule() {
        // These defaults apply when there are no extras or a key is absent, so a missing extra
        // gives UserVehicle.NULL and false flags.
        UserVehicle vehicle = UserVehicle.NULL;
        Boolean checkConsents = false;
        Boolean fromCarConnection = false;

        // Try to fetch data from intent
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_VEHICLE")) {
                // If the extra under this key is not a UserVehicle, this cast throws
                // ClassCastException.
                vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
            }
        }

        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_CHECK_CONSENTS")) {
                checkConsents = bundle.getBoolean("BUNDLE_CHECK_CONSENTS");
            }
        }

        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_FROM_CAR_CONNECTION")) {
                fromCarConnection = bundle.getBoolean("BUNDLE_FROM_CAR_CONNECTION");
            }
        }

        return getModulesProvider().getProofOfOwnershipModule(this, vehicle, checkConsents, fromCarConnection);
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

        mainRouter.replaceScreen("KEY_POO_READINESS");
    }

    @Override
    public void onBackPressed() {
        // Let the current fragment handle back navigation first
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);

        // The fragment returns true when it has consumed the back press. Otherwise the activity's
        // default back handling runs.
        if (currentFragment != null && currentFragment instanceof BaseFragment) {
            if (((BaseFragment) currentFragment).onBackPressed()) {
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the consents screen
        if (requestCode == 4242) {
            // Only RESULT_OK exits; any other result code leaves routing untouched.
            if (resultCode == RESULT_OK) {
                mainRouter.exit();
            }
        }
    }
}
