/*
 * Hands out the injected all-cars storage as a ShopFilterStorage, which is the type
 * ShopFilterModule binds through this provider.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.features.shop.data.AllCarsShopFilterStorage
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage

import javax.inject.Inject
import javax.inject.Provider

class AllCarsShopFilterStorageProvider @Inject constructor(private val filterStorage: AllCarsShopFilterStorage) :
    Provider<ShopFilterStorage> {

    /**
     * Returns the same injected instance on every call.
     */
    override fun get(): ShopFilterStorage {
        return filterStorage
    }
}
