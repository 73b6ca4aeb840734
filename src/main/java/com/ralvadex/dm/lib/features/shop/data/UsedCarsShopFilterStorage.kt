/*
 * Filter storage bound to used stock, injectable with no arguments.
 */
package com.ralvadex.dm.lib.features.shop.data

import com.melvitec.sdk.model.StockType
import javax.inject.Inject

open class UsedCarsShopFilterStorage @Inject constructor() : ShopFilterStorageImpl(StockType.USED)
