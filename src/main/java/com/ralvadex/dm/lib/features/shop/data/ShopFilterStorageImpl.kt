/*
 * Holds the shop filter state for one stock type in two BehaviorSubjects, a committed filter and a
 * temporary one. Each starts from a default ShopFilter, so observers get the current value at
 * once, and a cached StockSearchV1Form sits alongside them. Setters push values to subscribers,
 * and getters read the latest value.
 */
package com.ralvadex.dm.lib.features.shop.data

import com.melvitec.sdk.model.StockSearchV1Form
import com.melvitec.sdk.model.StockType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class ShopFilterStorageImpl(override val type: StockType) : ShopFilterStorage {
    private var filterSubject: BehaviorSubject<ShopFilter> = BehaviorSubject.createDefault(ShopFilter())
    private var tempFilterSubject: BehaviorSubject<ShopFilter> = BehaviorSubject.createDefault(ShopFilter())
    private var cachedStockSearchV1Form: StockSearchV1Form? = null

    override fun observeFilter(): Observable<ShopFilter> = filterSubject.hide()

    override var filter: ShopFilter
        get() = filterSubject.value ?: ShopFilter()
        set(filter) = filterSubject.onNext(filter)

    override fun observeTempFilter(): Observable<ShopFilter> = tempFilterSubject.hide()

    override var tempFilter: ShopFilter
        get() = tempFilterSubject.value ?: ShopFilter()
        set(filter) = tempFilterSubject.onNext(filter)

    override var cachedStockForm: StockSearchV1Form?
        get() = cachedStockSearchV1Form
        set(form) {
            cachedStockSearchV1Form = form
        }

    override fun isStockFormCached(): Boolean = cachedStockSearchV1Form != null

    override fun clear() {
        // Swaps in new subjects instead of emitting defaults, so observables handed out earlier
        // stay on the old subjects and see no later changes.
        filterSubject = BehaviorSubject.createDefault(ShopFilter())
        tempFilterSubject = BehaviorSubject.createDefault(ShopFilter())
        cachedStockSearchV1Form = null
    }

}
