/*
 * Declares the extra bindings for the shop details activity scope, added to what ActivityModule
 * sets up for the given activity.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule
import com.ralvadex.dm.lib.features.dealers.viewmodels.FavoriteDealersListViewModel
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopContactDealerViewModel
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopFavoritesListViewModel

class ShopDetailsModule(baseActivity: BaseActivity) : ActivityModule(baseActivity) {
    init {
        bind(ModelModificationDetailViewModel::class.java)
        // Requests for the wizard interface receive ShopDetailsWizardImpl.
        bind(ShopDetailsWizard::class.java).to(ShopDetailsWizardImpl::class.java)
        // One navigator per scope, so the activity and any other injection point share a single
        // instance and its registered screens.
        bind (ShopDetailsNavigator::class.java).singletonInScope()
        bind(ShopContactDealerViewModel::class.java)
        // Injections of FavoriteDealersListViewModel receive the shop variant.
        bind(FavoriteDealersListViewModel::class.java).to(ShopFavoritesListViewModel::class.java)
    }
}
