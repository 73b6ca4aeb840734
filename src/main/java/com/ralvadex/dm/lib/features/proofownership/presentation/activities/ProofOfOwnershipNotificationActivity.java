package com.ralvadex.dm.lib.features.proofownership.presentation.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.routing.ProofOfOwnershipNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

/**
 * Activity for displaying the "Proof of Ownership" notification screen
 *
 * Params to the activity via intents:
 *  - "BUNDLE_VEHICLE"
 *      User vehicle, of type com.ralvadex.dm.lib.features.profile.model.UserVehicle
 *
 * All intent extras are passed on to the notification screen.
 */
public class ProofOfOwnershipNotificationActivity extends BaseActivity {

    @Inject ProofOfOwnershipNavigator navigator;
    @Inject MainRouter router;

    /**
     * A missing bundle or key leaves UserVehicle.NULL. The cast expects a UserVehicle stored under
     * BUNDLE_VEHICLE.
     */
    @Override
    protected Module createModule() {
        UserVehicle vehicle = UserVehicle.NULL;

        // Try to fetch data from intent
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_VEHICLE")) {
                vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
            }
        }

        return getModulesProvider().getProofOfOwnershipModule(this, vehicle);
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

        // A new bundle is always passed, empty when the intent has no extras, so the screen never
        // receives null.
        Bundle paramsBundle = new Bundle();

        if (getIntent().getExtras() != null) {
            paramsBundle.putAll(getIntent().getExtras());
        }

        router.replaceScreen(
                "KEY_POO_NOTIFICATION",
                paramsBundle
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the base class. A non-OK result for this code is dropped and
        // the activity stays open.
        if (requestCode == 4352) {
            if (resultCode == RESULT_OK) {
                // Wait a little before passing the result on and finishing
                getContentView().postDelayed(() -> {
                    // The received data is passed back unchanged as this activity's result.
                    setResult(RESULT_OK, data);
                    finish();
                }, 200);
            }
        }
        else super.onActivityResult(requestCode, resultCode, data);
    }
}
