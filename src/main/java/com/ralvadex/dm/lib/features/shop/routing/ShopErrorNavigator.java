/*
 * Navigator for the web shop error screen. It places fragments in the R.id.content container and
 * maps KEY_SHOP_WEB_ERROR_MAIN, the key WebShopErrorActivity opens, to a WebShopErrorFragment
 * constructor reference.
 */
package com.ralvadex.dm.lib.features.shop.routing;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.BaseNavigator;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.shop.fragments.WebShopErrorFragment;

import javax.inject.Inject;

public class ShopErrorNavigator extends BaseNavigator {

    @Inject
    protected ShopErrorNavigator(BaseActivity activity, AccessManager accessManager, AppConfig appConfig) {
        super(activity, R.id.content, accessManager, appConfig);
        addFragment("KEY_SHOP_WEB_ERROR_MAIN", WebShopErrorFragment::new);
    }
}
