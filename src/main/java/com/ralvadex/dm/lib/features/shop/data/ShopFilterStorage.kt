/*
 * Holds a working filter and a second filter, each settable and observable as an RxJava
 * Observable, plus an optional cached search form and a stock type.
 */
package com.ralvadex.dm.lib.features.shop.data

import com.melvitec.sdk.model.StockSearchV1Form
import com.melvitec.sdk.model.StockType

import io.reactivex.Observable

interface ShopFilterStorage {
    var tempFilter: ShopFilter
    fun observeTempFilter(): Observable<ShopFilter>
    var filter: ShopFilter
    fun observeFilter(): Observable<ShopFilter>

    var cachedStockForm: StockSearchV1Form?
    fun isStockFormCached(): Boolean
    val type: StockType
    fun clear()
}
