/*
 * Hosts the main inbox screen with a navigation drawer and a custom navigation icon. onCreate
 * hands the injected navigator to the base activity, then routes to the "KEY_INBOX_MAIN" screen
 * with the launching intent's extras, and the screen's dependencies come from the inbox module
 * built for this activity.
 */
package com.ralvadex.dm.lib.features.inbox.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class InboxActivity extends BaseActivity {
    @Inject
    InboxNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);

        Bundle args = getIntent().getExtras();
        // Extras are null when the intent carried none; an empty Bundle is used instead, so the
        // start screen receives a non-null argument bundle in every case.
        if (args == null) {
            args = new Bundle();
        }

        // Init start screen
        getRouter().replaceScreen(new ScreenStruct("KEY_INBOX_MAIN", args));
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_inbox;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getInboxModule(this);
    }

    @Override
    protected boolean isCustomNavigationIcon(){
        return true;
    }

    @Override
    protected boolean isHasNavigationDrawer(){
        return true;
    }
}
