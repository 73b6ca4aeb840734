/*
 * Hosts the promotion channels screen in an empty layout without a toolbar. onCreate gives the
 * injected SettingsNavigator to the activity. On a fresh start only, it then asks the injected
 * MainRouter to replace the current screen with the promotion channels screen key.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator;

import javax.inject.Inject;

public class PromotionChannelsActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    SettingsNavigator settingsNavigator;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Privacy_Promotion;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(settingsNavigator);

        // A saved state bundle means the activity is being recreated, so the screen is replaced
        // only on a first start.
        if (savedInstanceState == null) {
            router.replaceScreen(Screens.SETTINGS.KEY_PROMOTION_CHANNELS_SCREEN);
        }
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

}
