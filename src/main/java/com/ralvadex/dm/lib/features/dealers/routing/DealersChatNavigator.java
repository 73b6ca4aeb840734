/*
 * Navigator for the dealer chat flow, hosting its fragments in R.id.content of the given activity.
 * It registers nothing in its constructor. Instead it overrides createFragment to map two screen
 * keys to fragments and passes every other key to BaseNavigator.
 */
package com.ralvadex.dm.lib.features.dealers.routing;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.chat.fragments.DealerChatFragment;
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment;
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersChatViewModel;

import javax.inject.Inject;

public class DealersChatNavigator extends BaseNavigator {

    /**
     * Set by the member injector after construction, so it is null inside the constructor.
     */
    @Inject
    DealersChatViewModel chatDealersViewModel;

    @Inject
    public DealersChatNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);
    }

    @Override
    protected Fragment createFragment(String screenName, Object data) {
        // Keys are compared with equals on screenName, so a null screenName throws
        // NullPointerException here.
        if (screenName.equals(Screens.DEALERS.KEY_SELECT_DEALER)) {
            return new SelectDealerFragment();
        }
        if (screenName.equals(Screens.DEALERS.KEY_CHAT_MAIN)) {
            // data is cast to Bundle. A non-Bundle value throws ClassCastException, while null
            // passes the cast unchanged.
            return new DealerChatFragment().withArguments((Bundle) data);
        }
        // Any key not matched above falls through to the base class lookup.
        return super.createFragment(screenName, data);
    }
}
