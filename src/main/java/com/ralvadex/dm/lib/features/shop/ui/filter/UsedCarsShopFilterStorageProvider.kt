/*
 * Hands out the injected used-cars storage as a ShopFilterStorage, which is the type
 * ShopFilterModule binds through this provider.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.data.UsedCarsShopFilterStorage

import javax.inject.Inject
import javax.inject.Provider

class UsedCarsShopFilterStorageProvider @Inject constructor(private val filterStorage: UsedCarsShopFilterStorage) :
    Provider<ShopFilterStorage> {

    /**
     * Returns the same injected instance on every call.
     */
    override fun get(): ShopFilterStorage {
        return filterStorage
    }
}
