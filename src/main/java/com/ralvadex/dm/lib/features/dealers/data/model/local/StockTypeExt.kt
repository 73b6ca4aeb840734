/*
 * Converts an SDK stock type into the shop category used for display.
 */
@file:JvmName("StockTypeExt")

package com.ralvadex.dm.lib.features.dealers.data.model.local

import com.melvitec.sdk.model.StockType

/**
 * The else branch shows any stock type not listed as a NEW entry, never as ALL.
 */
fun StockType.toShopItemViewDataType() = when (this) {
    StockType.NEW -> ShopItemViewDataType.NEW
    StockType.USED -> ShopItemViewDataType.USED
    StockType.LIFESTYLE -> ShopItemViewDataType.LIFESTYLE
    StockType.AUTOPARTS -> ShopItemViewDataType.AUTOPARTS
    else -> ShopItemViewDataType.NEW
}
