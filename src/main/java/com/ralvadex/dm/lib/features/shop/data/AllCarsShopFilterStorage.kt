/*
 * Filter storage fixed to StockType.ALL through ShopFilterStorageImpl, and open for subclassing.
 */
package com.ralvadex.dm.lib.features.shop.data

import com.melvitec.sdk.model.StockType

import javax.inject.Inject

open class AllCarsShopFilterStorage @Inject constructor() : ShopFilterStorageImpl(StockType.ALL)
