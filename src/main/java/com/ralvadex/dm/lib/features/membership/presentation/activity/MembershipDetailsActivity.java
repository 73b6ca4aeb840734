/*
 * Shows the membership details status screen in an empty layout without a toolbar, driven by the
 * membership navigator and router. Its module binds only the vehicle from the intent extras, and
 * it adds no checkConsents flag.
 */
package com.ralvadex.dm.lib.features.membership.presentation.activity;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.membership.di.MembershipModule;
import com.ralvadex.dm.lib.features.membership.routing.MembershipNavigator;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import javax.inject.Inject;

import toothpick.config.Module;

public class MembershipDetailsActivity extends BaseActivity {

    @Inject MembershipNavigator navigator;
    @Inject MainRouter router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);
        // The details status screen is requested right after the navigator is attached, so it
        // becomes the first screen shown.
        router.replaceScreen("KEY_MEMBERSHIP_DETAILS_STATUS");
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
        // Without extras or the BUNDLE_VEHICLE key, the UserVehicle.NULL object is bound, so
        // injecting UserVehicle still resolves.
        UserVehicle vehicle = UserVehicle.NULL;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("BUNDLE_VEHICLE")) {
                vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
            }
        }
        module.bind(UserVehicle.class).toInstance(vehicle);
        return module;
    }

    /**
     * Runs the default back handling, then also asks the router to exit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        router.exit();
    }
}
