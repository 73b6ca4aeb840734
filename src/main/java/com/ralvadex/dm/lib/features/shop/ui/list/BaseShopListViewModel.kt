/*
 * Drives a paged list of stock vehicles for a shop screen, loading pages of ten from the
 * repository with a request built from the stored filter. onInit subscribes once to the filter
 * storage, so each filter emission runs onRefresh, which cancels running loads, shows a
 * first-loading placeholder and replaces the list with the first page. The visible list mixes
 * vehicles with a trailing ShopListLoadMoreViewModel row; its renderer invokes a callback when
 * that row is bound, and onLoadMore then appends the next page or swaps in an error row. Sort and
 * filter actions write back to the filter storage or go through ShopWizard.
 */
package com.ralvadex.dm.lib.features.shop.ui.list

import com.melvitec.sdk.model.PagingResponseField
import com.melvitec.sdk.model.StockCarSortType
import com.melvitec.sdk.model.StockSearchResponse
import com.melvitec.sdk.model.StockType
import com.melvitec.sdk.model.StockVehicleSearch
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.ShopFilter
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.ShopWizard
import com.ralvadex.dm.lib.features.shop.ui.filter.main.SingleChoiceEvent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 *  Base Shop list viewmodel.
 */
abstract class BaseShopListViewModel(
    private val shopFilterStorage: ShopFilterStorage,
    private val shopRepository: VanillaShopRepositoryRx,
    private val nscIdProvider: NscIdProvider,
    private val shopWizard: ShopWizard,
    baseActivity: BaseActivity,
    accessManager: AccessManager
) : BaseViewModel(baseActivity, accessManager) {

    // Configuration
    private val PAGE_SIZE = 10

    // Variables
    private val itemsSrc: MutableList<StockVehicleSearch> = ArrayList()
    /**
     * Kept so a new refresh can dispose the previous first-page request, so a stale response
     * cannot overwrite the new list.
     */
    private var onRefreshDisposable: Disposable? = null
    /**
     * Disposed by onRefresh, so a next-page result for an old filter is not appended after the
     * list has been reset.
     */
    private var onLoadMoreDisposable: Disposable? = null
    /**
     * Set in onLoadMore and cleared in doFinally, which also runs on dispose, so repeated binds of
     * the load-more row start only one request at a time.
     */
    private var pageLoading = false
    /**
     * Makes onInit idempotent, so a second call does not add another filter subscription that
     * would refresh twice per change.
     */
    private var wasInit = false

    // RX objects
    private val filteredCountSubject = BehaviorSubject.createDefault(0)
    /**
     * A PublishSubject delivers only to current subscribers, so a sort dialog request is not
     * replayed when a view resubscribes.
     */
    private val sortTypeChangeEventSubject: PublishSubject<SingleChoiceEvent<StockCarSortType>> =
        PublishSubject.create()

    // RX streams
    val filteredCount: Observable<Int> = filteredCountSubject.hide()
    /**
     * Holds vehicles plus one trailing load-more row, while itemsSrc holds only vehicles, so its
     * size is the next page offset.
     */
    val items: ObservableList<Any> = ObservableList()
    val sortType: Observable<StockCarSortType>
        get() = shopFilterStorage.observeFilter().map { it.sortType }
    val isFilterFiltered: Observable<Boolean>
        get() = shopFilterStorage.observeFilter().map { it.isFilled() }
    val sortTypeChangeEvent: Observable<SingleChoiceEvent<StockCarSortType>> =
        sortTypeChangeEventSubject.hide()

    // Abstractions
    abstract val stockType: StockType
    /**
     * The options sent with the current sort type by onSortTypeClick.
     */
    abstract val sortItems: List<StockCarSortType>

    // Operations

    fun onInit() {
        if (wasInit) {
            return
        }
        wasInit = true
        // The subscription is registered with the base view model, and every emitted filter
        // reloads from the first page.
        registerDisposable(shopFilterStorage.observeFilter().subscribe {
            onRefresh()
        })
    }

    fun onRefresh() {
        // Cancels any first-page or next-page load still running before starting a new one.
        onRefreshDisposable?.dispose()
        onLoadMoreDisposable?.dispose()
        // doOnSubscribe runs before the request: the single placeholder has isCanLoadMore false,
        // so binding it does not call onLoadMore during the first load.
        onRefreshDisposable = getFirstPage(PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                dataState.set(DataState.LOADING)
                items.set(listOf(
                    ShopListLoadMoreViewModel(
                        isCanLoadMore = false,
                        isFirstLoading = true
                    )
                ))
            }
            .doOnSuccess { firstPage ->
                dataState.set(
                    when (firstPage.totalCount != 0) {
                        // totalCount is nullable, so a null count also counts as READY; only an
                        // explicit 0 gives EMPTY.
                        true -> DataState.READY
                        false -> DataState.EMPTY
                    }
                )
            }.doOnError {
                // The first-loading placeholder stays in items; onRetry restarts the whole
                // refresh.
                dataState.set(DataState.ERROR)
            }
            .subscribeWith(object : DefaultDisposableSingleObserver<StockSearchResponse>(
                baseActivity,
                accessManager
            ) {
                override fun onSuccess(t: StockSearchResponse) {
                    super.onSuccess(t)
                    onFirstPageLoaded(t)
                }
            })
        onRefreshDisposable?.let { registerDisposable(it) }
    }

    /**
     * Asks for offset 0 and both RESULT and TOTAL_COUNT, so the first response can also feed
     * filteredCount.
     */
    protected open fun getFirstPage(limit: Int): Single<StockSearchResponse> {
        return shopRepository.searchStockCars(
            stockType,
            shopFilterStorage.filter.toStockSearchRequest(
                nscIdProvider.getNationalSalesCompanyId(),
                0,
                limit,
                listOf(PagingResponseField.RESULT, PagingResponseField.TOTAL_COUNT)
            )
        )
    }

    /**
     * Rebuilds both lists; e.g. 10 vehicles give 10 entries in itemsSrc and 11 rows in items. A
     * non-null result, even empty, still gets the trailing row.
     */
    protected open fun onFirstPageLoaded(firstPage: StockSearchResponse) {
        itemsSrc.clear()
        itemsSrc.addAll(firstPage.result ?: emptyList())
        items.set(firstPage.result ?: emptyList())
        if (firstPage.result != null) {
            items.add(ShopListLoadMoreViewModel())
        }
        // Without a count, filteredCount keeps its previous value.
        firstPage.totalCount?.let {
            filteredCountSubject.onNext(it)
        }
    }

    open fun onLoadMore() {
        if (pageLoading) {
            return
        }
        pageLoading = true
        // Offset is the count of loaded vehicles: after a first page of 10 and one next page of 10
        // it is 20, with limit 10.
        registerDisposable(getNextPage(itemsSrc.size, PAGE_SIZE)
            .doOnSubscribe {
                // A trailing error row is swapped for a plain loading row before the request, so
                // the shimmer shows while retrying.
                items.last().let { last ->
                    if (last is ShopListLoadMoreViewModel && last.isError) {
                        items.update(items.lastIndex, ShopListLoadMoreViewModel())
                    }
                }
            }
            .doFinally { pageLoading = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DefaultDisposableSingleObserver<StockSearchResponse>(
                baseActivity,
                accessManager
            ) {
                override fun onSuccess(t: StockSearchResponse) {
                    super.onSuccess(t)
                    onNextPageLoaded(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    onNextPageError(e)
                }
            }).also { onLoadMoreDisposable = it })
    }

    /**
     * Only RESULT is requested; the total count comes from the first page.
     */
    protected open fun getNextPage(offset: Int, limit: Int): Single<StockSearchResponse> {
        return shopRepository.searchStockCars(
            stockType,
            shopFilterStorage.filter.toStockSearchRequest(
                nscIdProvider.getNationalSalesCompanyId(),
                offset,
                limit,
                listOf(PagingResponseField.RESULT)
            )
        )
    }

    /**
     * Drops the trailing row, then appends the page and a fresh trailing row only when the page
     * has vehicles, so a null or empty page ends paging with no trailing row.
     */
    fun onNextPageLoaded(nextPage: StockSearchResponse) {
        if (items.last() is ShopListLoadMoreViewModel) {
            items.removeAt(items.lastIndex)
        }
        nextPage.result?.let {
            if (it.isNotEmpty()) {
                itemsSrc.addAll(it)
                items.addAll(it)
                items.add(ShopListLoadMoreViewModel())
            }
        }
    }

    /**
     * Replaces the trailing row with an error row, whose refresh button calls the load-more
     * callback again.
     */
    fun onNextPageError(e: Throwable): Boolean {
        if (items.last() is ShopListLoadMoreViewModel) {
            items.removeAt(items.lastIndex)
        }
        items.add(ShopListLoadMoreViewModel(isError = true))
        return true
    }

    /**
     * Sends the current sort type with the options so the dialog can mark the selected one.
     */
    fun onSortTypeClick() {
        sortTypeChangeEventSubject.onNext(
            SingleChoiceEvent(
                sortItems,
                shopFilterStorage.filter.sortType
            )
        )
    }

    /**
     * Each stock type maps to its own argument string for the filter screen.
     */
    fun onFilterClick() {
        when (stockType) {
            StockType.ALL -> shopWizard.openFilter("ARG_TYPE_ALL_CARS")
            StockType.NEW -> shopWizard.openFilter("ARG_TYPE_NEW_CARS")
            StockType.USED -> shopWizard.openFilter("ARG_TYPE_USED_CARS")
        }
    }

    fun onItemClick(item: StockVehicleSearch) {
        shopWizard.openDetail(item)
    }

    /**
     * Null is ignored; otherwise a copy with only sortType changed is written back, and any reload
     * comes from the storage's observeFilter stream.
     */
    fun onSortTypeChanged(stockCarSortType : StockCarSortType?) {
        stockCarSortType?.let {
            val filter: ShopFilter = shopFilterStorage.filter.copy(sortType = it)
            shopFilterStorage.filter = filter
        }
    }

    /**
     * Retry reloads from the first page, not just the failed page.
     */
    fun onRetry() {
        onRefresh()
    }

    fun clearFilter() {
        shopFilterStorage.clear()
    }
}
