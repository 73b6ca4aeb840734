/*
 * Binds shop screens to the activity's R.id.content container through BaseNavigator, passing on
 * its access and config dependencies. The init block maps KEY_SHOP_LIST to a lambda that creates a
 * new ShopFragment.
 */
package com.ralvadex.dm.lib.features.shop.ui

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.routing.BaseNavigator
import com.ralvadex.dm.lib.features.access.AccessManager

import javax.inject.Inject

class ShopNavigator @Inject constructor(
    activity: BaseActivity,
    accessManager: AccessManager,
    appConfig: AppConfig
) : BaseNavigator(activity, R.id.content, accessManager, appConfig) {

    init {
        addFragment(ShopScreens.KEY_SHOP_LIST) { ShopFragment() }
    }
}
