/*
 * Holds the screen keys and bundle keys for the shop screens, and builds the ScreenStruct values
 * that open them.
 */
package com.ralvadex.dm.lib.features.shop.routing;

import android.os.Bundle;

import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class LegacyShopScreens {

    public static final String KEY_SHOP_LIFESTYLE = "SHOP_LIFESTYLE";
    public static final String KEY_SHOP_LIFESTYLE_NATIVE = "SHOP_LIFESTYLE_NATIVE";
    public static final String KEY_SHOP_WEB_ERROR = "KEY_SHOP_WEB_ERROR";
    public static final String KEY_SHOP_WEB_ERROR_MAIN = "KEY_SHOP_WEB_ERROR_MAIN";

    public static final String REGION_ID = "REGION_ID";
    public static final String TITLE_RES_ID = "TITLE_RES_ID";

    public static ScreenStruct createLifestyleShopScreen() {
        return new ScreenStruct(KEY_SHOP_LIFESTYLE);
    }

    /**
     * The id is stored under TITLE_RES_ID, the same key WebShopErrorActivity reads from its intent
     * extras to set its title.
     */
    public static ScreenStruct createWebShopErrorScreen(int titleResId) {
        Bundle bundle = new Bundle();

        bundle.putInt(TITLE_RES_ID, titleResId);
        return new ScreenStruct(KEY_SHOP_WEB_ERROR, bundle);
    }
}
