/*
 * Shows the native lifestyle shop inside an empty layout, taking its dependencies from the shop
 * module. On creation it installs the injected ShopNavigator and then opens its single screen.
 */
package com.ralvadex.dm.lib.features.shop.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.shop.routing.ShopNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class LifestyleShopActivity extends BaseActivity {

    @Inject
    MainRouter mainRouter;

    @Inject
    ShopNavigator shopNavigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getShopModule(this);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(shopNavigator);

        // This text matches LegacyShopScreens.KEY_SHOP_LIFESTYLE_NATIVE and the key ShopNavigator
        // registers for LifestyleNativeShopFragment, so the three must stay identical.
        mainRouter.replaceScreen("SHOP_LIFESTYLE_NATIVE");
    }
}
