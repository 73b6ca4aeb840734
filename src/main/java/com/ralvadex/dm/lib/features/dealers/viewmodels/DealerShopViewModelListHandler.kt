/*
 * Turns stock statistics and app info into one mixed list of shop rows for a dealer screen, built
 * in a fixed order. If the first NEW and first USED entries are both NATIVE, they are merged into
 * one ALL row placed at the top. The remaining available statistics follow as ShopItemViewData
 * rows, in their input order. Last comes a ListTitle and then the shop web links, added only when
 * at least one link qualifies. As an RxJava BiFunction it is meant to combine the latest values of
 * two streams.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels

import com.melvitec.sdk.model.AppInfo
import com.melvitec.sdk.model.StockSource
import com.melvitec.sdk.model.StockStatisticsResponseItem
import com.melvitec.sdk.model.StockType
import com.melvitec.sdk.model.WebViewType
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.model.ListTitle
import com.ralvadex.dm.lib.features.dealers.data.model.local.Link
import com.ralvadex.dm.lib.features.dealers.data.model.local.ShopItemViewData
import com.ralvadex.dm.lib.features.dealers.data.model.local.ShopItemViewDataType
import com.ralvadex.dm.lib.features.dealers.data.model.local.toShopItemViewDataType

import io.reactivex.functions.BiFunction

@Suppress("RedundantLambdaArrow")
class DealerShopViewModelListHandler : BiFunction<List<StockStatisticsResponseItem>, AppInfo, List<Any>> {

    override fun apply(stockStatistics: List<StockStatisticsResponseItem>, appInfo: AppInfo): List<Any> {
        // UNAVAILABLE entries are dropped here, so they never become rows. The list is mutable so
        // that the merged native entries can be taken out of it below.
        val allStockStatistics: MutableList<StockStatisticsResponseItem> =
            stockStatistics.filter { it.source != StockSource.UNAVAILABLE }.toMutableList()

        val shopItemViewDataList = mutableListOf<Any>()

        // find returns the first match or null, so a missing NEW or USED entry leaves that half of
        // the pair null, and the merge below is skipped.
        val nativeAllCar =
            stockStatistics.find { it.type == StockType.NEW } to stockStatistics.find { it.type == StockType.USED }

        // Example: a native NEW count of 10 and a native USED count of 5 give one ALL row with
        // count 15 and no url.
        if (nativeAllCar.first?.source == StockSource.NATIVE && nativeAllCar.second?.source == StockSource.NATIVE) {
            val aggregateStockStatisticsForAllCars = ShopItemViewData(
                type = ShopItemViewDataType.ALL,
                source = StockSource.NATIVE,
                count = (nativeAllCar.first!!.count + nativeAllCar.second!!.count),
                url = null
            )
            shopItemViewDataList.add(aggregateStockStatisticsForAllCars)
            // remove drops the first equal element, so the merged entries are not listed a second
            // time below.
            allStockStatistics.remove(nativeAllCar.first!!)
            allStockStatistics.remove(nativeAllCar.second!!)
        }

        // The rows keep the filtered input order, and each stock type is mapped to its view-data
        // type.
        val sortedStockStatistics =
            allStockStatistics.map { ShopItemViewData(it.type.toShopItemViewDataType(), it.source, it.count, it.url) }
        shopItemViewDataList.addAll(sortedStockStatistics)

        // A web view qualifies only if its id is set, its type is SHOP and its name is non-empty.
        val officialLinks =
            appInfo.webViews.filter { it.id != null && it.webViewType == WebViewType.SHOP && !it.name.isNullOrEmpty() }
                .map { Link(it.name, it.url) }

        // The section title is added only together with links, so an empty section never shows a
        // header alone.
        if (officialLinks.isNotEmpty()) {
            shopItemViewDataList.add(ListTitle(R.string.official_link_shop_section_title))
            shopItemViewDataList.addAll(officialLinks)
        }
        return shopItemViewDataList
    }
}
