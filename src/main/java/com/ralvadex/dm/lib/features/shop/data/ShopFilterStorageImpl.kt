package com.ralvadex.dm.lib.features.shop.data

import com.melvitec.sdk.model.StockSearchV1Form
import com.melvitec.sdk.model.StockType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class ShopFilterStorageImpl(private val type: StockType) : ShopFilterStorage {
    /**
     * Both subjects start with an empty ShopFilter, so a subscriber gets a current value at once
     * and the getters' fallback applies only if a subject holds no value.
     */
    private var filterSubject: BehaviorSubject<ShopFilter> = BehaviorSubject.createDefault(ShopFilter())
    private var tempFilterSubject: BehaviorSubject<ShopFilter> = BehaviorSubject.createDefault(ShopFilter())
    /**
     * Null means no form is cached; isStockFormCached relies on this.
     */
    private var cachedStockSearchV1Form: StockSearchV1Form? = null

    override fun getType() = type

    override fun observeFilter(): Observable<ShopFilter> = filterSubject.hide()

    override fun getFilter(): ShopFilter = filterSubject.value ?: ShopFilter()

    override fun setFilter(filter: ShopFilter) {
        filterSubject.onNext(filter)
    }

    override fun observeTempFilter(): Observable<ShopFilter> = tempFilterSubject.hide()

    override fun getTempFilter(): ShopFilter = tempFilterSubject.value ?: ShopFilter()

    override fun setTempFilter(filter: ShopFilter) {
        tempFilterSubject.onNext(filter)
    }

    override fun getCachedStockForm() = cachedStockSearchV1Form

    override fun setCachedStockForm(form: StockSearchV1Form) {
        cachedStockSearchV1Form = form
    }

    override fun isStockFormCached(): Boolean = cachedStockSearchV1Form != null

    /**
     * The subjects are replaced rather than reset, so observers subscribed earlier keep the old
     * subject and receive nothing more until they call observe again.
     */
    override fun clear() {
        filterSubject = BehaviorSubject.createDefault(ShopFilter())
        tempFilterSubject = BehaviorSubject.createDefault(ShopFilter())
        cachedStockSearchV1Form = null
    }

}
