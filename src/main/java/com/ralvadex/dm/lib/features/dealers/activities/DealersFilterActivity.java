/*
 * Hosts the dealers filter screen in an empty layout: the injected navigator is handed to the base
 * activity, and the router opens the screen keyed KEY_FILTER.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class DealersFilterActivity extends BaseActivity {

    @Inject MainRouter router;
    @Inject DealersNavigator navigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getDealersModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(navigator);

        // Only on first creation; after recreation Android restores the fragments from saved
        // state, so replacing again would rebuild the screen.
        if(savedInstanceState == null) {
            router.replaceScreen("KEY_FILTER");
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected Integer getScreenNameResId() {
        // Names this screen with a string resource.
        return R.string.Screen_DealersContacts_Search;
    }
}
