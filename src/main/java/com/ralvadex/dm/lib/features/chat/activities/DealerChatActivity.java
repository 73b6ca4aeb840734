/*
 * Hosts the dealer chat flow in an empty layout with no toolbar or navigation drawer. Its module
 * is the dealers module with SelectDealerViewModel rebound to ChatSelectDealerViewModel, so the
 * dealer picker here gets the chat variant. On creation it installs the injected navigator, then
 * opens the chat screen when the launching intent carries a dealer, and the dealer picker
 * otherwise.
 */
package com.ralvadex.dm.lib.features.chat.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.chat.viewmodels.ChatSelectDealerViewModel;
import com.ralvadex.dm.lib.features.dealers.di.DealersModule;
import com.ralvadex.dm.lib.features.dealers.routing.DealersChatNavigator;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;

import javax.inject.Inject;

import toothpick.config.Module;

public class DealerChatActivity extends BaseActivity {

    @Inject
    DealersChatNavigator navigator;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isHasNavigationDrawer() {
        return false;
    }

    @Override
    protected Module createModule() {
        DealersModule dealersModule = getModulesProvider().getDealersModule(this);
        dealersModule
                .rebind(SelectDealerViewModel.class)
                .to(ChatSelectDealerViewModel.class);

        return dealersModule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // navigator is set by injection and is installed before the router is asked for a root
        // screen below.
        setNavigator(navigator);

        // All intent extras, the dealer included, are passed on as the chat screen's arguments.
        if (getIntent().hasExtra(Screens.DEALERS.DEALER)) {
            getRouter().newRootScreen(Screens.DEALERS.KEY_CHAT_MAIN, getIntent().getExtras());
        } else  {
            getRouter().newRootScreen(Screens.DEALERS.KEY_SELECT_DEALER);
        }
    }
}
