/*
 * Navigator for the filter activity that places fragments into R.id.content and maps each filter
 * screen key to an object that creates its fragment.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.routing.BaseNavigator
import com.ralvadex.dm.lib.features.access.AccessManager

import javax.inject.Inject

open class ShopFilterNavigator @Inject constructor(
    activity: BaseActivity,
    accessManager: AccessManager,
    appConfig: AppConfig
) :
    BaseNavigator(activity, R.id.content, accessManager, appConfig) {

    /**
     * Registers the four screen keys with their fragment providers during construction, so they
     * exist before any navigation uses this navigator.
     */
    init {
        addFragment("KEY_SHOP_FILTER_MAIN", ShopFilterNavigatorMainProvider)
        addFragment("KEY_SHOP_FILTER_BRANDS_MODELS", ShopFilterNavigatorBrandsModelsProvider)
        addFragment("KEY_SHOP_FILTER_REGIONS", ShopFilterNavigatorRegionsProvider)
        addFragment("KEY_SHOP_FILTER_DEALERS", ShopFilterNavigatorDealersProvider)
    }
}
