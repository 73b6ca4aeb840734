/*
 * A single shop entry: its category, stock source, item count (zero by default) and optional link.
 */
package com.ralvadex.dm.lib.features.dealers.data.model.local

import com.melvitec.sdk.model.StockSource

data class ShopItemViewData(
    val type: ShopItemViewDataType,
    val source: StockSource,
    val count: Int = 0,
    val url: String?
)
