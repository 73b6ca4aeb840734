/*
 * Hosts the membership purchase flow in an empty layout without a toolbar. When launched with a
 * data URI, it restarts the app at the splash screen. Otherwise it attaches the membership
 * navigator and opens the plans screen. createModule binds the vehicle and a consents flag read
 * from the intent extras. Leaving the flow, by pressing back or through an OK result from the
 * consents screen, returns the interactor's vehicle and a success flag to the caller.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.membership.MembershipInteractor;
import com.ralvadex.dm.lib.features.membership.di.MembershipModule;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.splash.activities.SplashActivity;

import javax.inject.Inject;

import toothpick.config.Module;

public class MembershipActivity extends BaseActivity {

    @Inject MembershipNavigator navigator;
    @Inject MainRouter router;
    @Inject MembershipInteractor interactor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri lunchUri = intent.getData();
        // Any launch that carries a data URI starts the splash screen in a new cleared task and
        // finishes this activity. The early return skips attaching the navigator and opening the
        // plans screen.
        if (lunchUri != null) {
            Intent splashIntent = new Intent(MembershipActivity.this, SplashActivity.class);
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(splashIntent);
            finish();
            return;
        }
        // The navigator is attached before the first screen command is issued.
        setNavigator(navigator);
        router.replaceScreen("KEY_MEMBERSHIP_PLANS");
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
    protected Module createModule() {
        MembershipModule module = getModulesProvider().getMembershipModule(this);
        // Defaults of UserVehicle.NULL and false keep both bindings present when the extras or the
        // keys are missing. For example, an intent with only BUNDLE_VEHICLE binds that vehicle
        // with checkConsents false.
        UserVehicle vehicle = UserVehicle.NULL;
        Boolean checkConsents = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_VEHICLE")) {
                vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
            }
        }
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_CHECK_CONSENTS")) {
                checkConsents = bundle.getBoolean("BUNDLE_CHECK_CONSENTS");
            }
        }
        module.bind(UserVehicle.class).toInstance(vehicle);
        // The flag is bound under the name checkConsents, so injection points ask for that name
        // rather than for any Boolean.
        module.bind(Boolean.class).withName("checkConsents").toInstance(checkConsents);
        return module;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the consents screen
        if (requestCode == 4242) {
            // Only an OK result from the consents screen ends the flow, reporting success. Any
            // other result code leaves the user on the current screen.
            if (resultCode == Activity.RESULT_OK) {
                onBack(true);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back press replaces the default handling and ends the flow the same way, but with
        // success false.
        onBack(false);
    }

    /**
     * The activity result and the router exit carry the same intent, which holds the interactor's
     * current vehicle and the success flag.
     */
    public void onBack(boolean success) {
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_VEHICLE", interactor.getUserVehicle());
        intent.putExtra("BUNDLE_MEMBERSHIP_SUCCESS", success);
        setResult(Activity.RESULT_OK, intent);
        // request code of the membership screen
        router.exitWithResult(10000, intent);
    }
}
