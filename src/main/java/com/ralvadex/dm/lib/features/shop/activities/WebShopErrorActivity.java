/*
 * Shows the web shop error screen inside an empty layout. On creation it installs the
 * ShopErrorNavigator, opens the key that navigator maps to WebShopErrorFragment, and sets the
 * title from the launching intent.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.shop.routing.LegacyShopScreens;
import com.ralvadex.dm.lib.features.shop.routing.ShopErrorNavigator;

import javax.inject.Inject;

public class WebShopErrorActivity extends BaseActivity {

    @Inject
    MainRouter mainRouter;

    @Inject
    ShopErrorNavigator shopNavigator;

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(shopNavigator);

        mainRouter.replaceScreen("KEY_SHOP_WEB_ERROR_MAIN");

        // With no extras bundle the title is left unchanged. With a bundle that has no
        // TITLE_RES_ID entry, R.string.app_name is used instead.
        if (getIntent().getExtras() != null) {
            setTitle(getString(getIntent().getExtras().getInt(LegacyShopScreens.TITLE_RES_ID, R.string.app_name)));
        }
    }
}
