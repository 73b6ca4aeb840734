/*
 * Filter storage fixed to StockType.NEW through ShopFilterStorageImpl, and open for subclassing.
 */
package com.ralvadex.dm.lib.features.shop.data

import com.melvitec.sdk.model.StockType

import javax.inject.Inject

open class NewCarsShopFilterStorage @Inject constructor() : ShopFilterStorageImpl(StockType.NEW)
