/*
 * Hosts the privacy-policies list screen in an empty layout. After base setup, it installs the
 * injected PrivacyPolicyNavigator and asks the injected MainRouter to replace the current screen
 * with the one keyed KEY_PRIVACY_POLICIES_LIST.
 */
package com.ralvadex.dm.lib.features.agreement.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.agreement.routing.PrivacyPolicyNavigator;

import javax.inject.Inject;

public class PrivacyPoliciesListActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    PrivacyPolicyNavigator navigator;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is installed before the router command is sent.
        setNavigator(navigator);
        router.replaceScreen("KEY_PRIVACY_POLICIES_LIST");
    }
}
