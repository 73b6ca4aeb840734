/*
 * Opens one membership notification screen, chosen by the BUNDLE_NOTIFICATION_TYPE extra, in an
 * empty layout without a toolbar. Its module binds the vehicle from the extras and a checkConsents
 * flag that is always false, since it is not read from the intent here. When the membership flow
 * returns with its success flag set, this activity closes itself through its back handling.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.membership.di.MembershipModule;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

import toothpick.config.Module;

public class MembershipStateNotificationActivity extends BaseActivity {

    @Inject MembershipNavigator navigator;
    @Inject MainRouter router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        Intent intent = getIntent();
        // A missing extra yields -1, which falls to the else branch and shows the state
        // notification screen, the same as type 2. Type 3, for example, opens the multiple
        // payments screen.
        int notificationType = intent.getIntExtra("BUNDLE_NOTIFICATION_TYPE", -1);
        // notification types: 0 payment fail, 1 payment success, 2 state, 3 multiple payments
        if (notificationType == 2) {
            router.replaceScreen("KEY_MEMBERSHIP_STATE_NOTIFICATION");
        } else if (notificationType == 0) {
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_FAIL");
        } else if (notificationType == 1) {
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_SUCCESS");
        } else if (notificationType == 3) {
            router.replaceScreen("KEY_MEMBERSHIP_PAYMENT_MULTIPLE");
        } else {
            router.replaceScreen("KEY_MEMBERSHIP_STATE_NOTIFICATION");
        }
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
        UserVehicle vehicle = UserVehicle.NULL;
        Boolean checkConsents = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_VEHICLE")) {
                vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
            }
        }
        module.bind(UserVehicle.class).toInstance(vehicle);
        module.bind(Boolean.class).withName("checkConsents").toInstance(checkConsents);
        return module;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        router.exit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code of the membership screen
        if (requestCode == 10000) {
            // The result must be OK, carry data, and have BUNDLE_MEMBERSHIP_SUCCESS true.
            // MembershipActivity.onBack sets that flag after an OK consents result. A false flag,
            // such as the one sent by a plain back press there, leaves this screen open.
            if (resultCode == RESULT_OK && data != null) {
                boolean success = data.getBooleanExtra("BUNDLE_MEMBERSHIP_SUCCESS", false);
                if (success) {
                    onBackPressed();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
