/*
 * Holds a list of shop statistics in memory; the list is null until something assigns it.
 */
package com.ralvadex.dm.lib.features.dealers

import com.melvitec.sdk.model.StockStatisticsResponseItem

import javax.inject.Inject

class ShopStorage @Inject constructor() {

    var shopStatistics: List<StockStatisticsResponseItem>? = null
}
