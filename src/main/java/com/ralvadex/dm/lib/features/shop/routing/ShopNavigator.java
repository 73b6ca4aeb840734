/*
 * Navigator for the lifestyle shop. It places fragments in the R.id.content container and maps
 * SHOP_LIFESTYLE_NATIVE, the key LifestyleShopActivity opens, to a LifestyleNativeShopFragment
 * constructor reference.
 */
package com.ralvadex.dm.lib.features.shop.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.shop.fragments.LifestyleNativeShopFragment;

import javax.inject.Inject;

public class ShopNavigator extends BaseNavigator {

    @Inject
    protected ShopNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);
        addFragment("SHOP_LIFESTYLE_NATIVE", LifestyleNativeShopFragment::new);
    }
}
