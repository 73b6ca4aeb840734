/*
 * Shows a single inbox message on a screen without toolbar or navigation drawer. onCreate gives
 * the injected navigator to the base activity, reads the message serialized under "inbox_message"
 * in the launching intent, and replaces the current screen with the inbox info fragment built from
 * that message. Dependencies come from the same inbox module the main inbox activity uses.
 */
package com.ralvadex.dm.lib.features.inbox.activities;

import android.content.Intent;
import android.os.Bundle;

import com.melvitec.sdk.model.PushInboxMessageFull;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.inbox.routing.InboxNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class InboxInfoActivity extends BaseActivity {
    @Inject
    InboxNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);

        Intent intent = getIntent();
        // When the intent has no "inbox_message" extra, message is null and is passed on as null
        // to the fragment factory.
        PushInboxMessageFull message = (PushInboxMessageFull)
                intent.getSerializableExtra("inbox_message");
        getRouter().replaceScreen(Screens.INBOX.createInboxInfoFragment(message));
    }

    @Override
    protected int getContentLayoutResourceId() {
        // Reuses the main inbox activity's layout.
        return R.layout.activity_inbox;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getInboxModule(this);
    }

    @Override
    protected boolean hasToolbar(){
        return false;
    }

    @Override
    protected boolean isHasNavigationDrawer(){
        return false;
    }
}
