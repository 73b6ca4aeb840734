/*
 * Navigator for the shop details activity. Screens are placed in the R.id.content container, and
 * three screen keys are mapped to fragment providers. The base class also receives the access
 * manager and app config.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.routing.BaseNavigator
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.features.access.AccessManager

import javax.inject.Inject

class ShopDetailsNavigator @Inject constructor(activity: BaseActivity, 
                                               accessManager: AccessManager, 
                                               appConfig: AppConfig) :
        BaseNavigator(activity, R.id.content, accessManager, appConfig) {
    /**
     * Registration runs at construction, so every key is mapped before the activity installs the
     * navigator in onCreate.
     */
    init {
        addFragment("KEY_SHOP_VEHICLE_DETAILS", ModificationDetailProvider)
        addFragment("KEY_CONTACT_DEALER", ContactDealerProvider)
        // Uses the dealers feature's key, so that screen shows the shop favorites fragment here.
        addFragment(Screens.DEALERS.KEY_FAVORITES_LIST, FavoritesListProvider)
    }
}
