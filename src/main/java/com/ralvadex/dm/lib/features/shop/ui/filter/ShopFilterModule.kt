/*
 * Binds the filter screen's dependencies for one activity. The activity serves as both Context and
 * BaseActivity, the wizard is shared within the scope, and the storage behind ShopFilterStorage is
 * chosen by the type string.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import android.content.Context

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage

import toothpick.config.Module

class ShopFilterModule(val baseActivity: BaseActivity, val type: String) : Module() {
    init {
        bind(Context::class.java).toInstance(baseActivity)
        bind(BaseActivity::class.java).toInstance(baseActivity)
        // singletonInScope makes every injection of ShopFilterWizard in this scope share one
        // ShopFilterWizardImpl.
        bind(ShopFilterWizard::class.java)
            .to(ShopFilterWizardImpl::class.java)
            .singletonInScope()
        // The type picks the storage provider, so for example "ARG_TYPE_NEW_CARS" routes
        // ShopFilterStorage to NewCarsShopFilterStorageProvider. Any other string leaves
        // ShopFilterStorage unbound in this module, and providesSingletonInScope keeps one storage
        // per scope.
        when (type) {
            "ARG_TYPE_USED_CARS" -> bind(ShopFilterStorage::class.java)
                .toProvider(UsedCarsShopFilterStorageProvider::class.java)
                .providesSingletonInScope()
            "ARG_TYPE_NEW_CARS" -> bind(ShopFilterStorage::class.java)
                .toProvider(NewCarsShopFilterStorageProvider::class.java)
                .providesSingletonInScope()
            "ARG_TYPE_ALL_CARS" -> bind(ShopFilterStorage::class.java)
                .toProvider(AllCarsShopFilterStorageProvider::class.java)
                .providesSingletonInScope()
        }
    }
}
