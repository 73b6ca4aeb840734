/*
 * Shop categories; toShopItemViewDataType never produces ALL.
 */
package com.ralvadex.dm.lib.features.dealers.data.model.local

enum class ShopItemViewDataType {
    ALL,
    NEW,
    USED,
    LIFESTYLE,
    AUTOPARTS
}
