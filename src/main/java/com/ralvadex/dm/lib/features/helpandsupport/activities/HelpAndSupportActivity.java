/*
 * Hosts the help and support screens. It supplies the feature's toothpick module, uses an empty
 * layout with no toolbar but with a navigation drawer, and on creation gives its injected
 * navigator to the router and opens the main help screen by key.
 */
package com.ralvadex.dm.lib.features.helpandsupport.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.helpandsupport.routing.HelpAndSupportNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class HelpAndSupportActivity extends BaseActivity {
    @Inject
    HelpAndSupportNavigator navigator;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getHelpAndSupportModule(this);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator is set before the main screen key is sent to the router, so that command
        // has this navigator in place.
        setNavigator(navigator);
        getRouter().replaceScreen("KEY_HELP_AND_SUPPORT_MAIN");
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return true;
    }
}
