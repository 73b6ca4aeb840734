/*
 * Drives a shop filter screen where the user edits a working copy of the filter
 * (filterStorage.tempFilter) and commits it to filterStorage.filter only on apply. onInit first
 * resets the working copy to the committed filter, then loads the stock search form from cache or
 * the repository and, on every working-copy change, re-queries the matching car count. Read-only
 * streams combine the working copy with the loaded form. Click handlers push picker events through
 * PublishSubjects, and the change/selected callbacks write new copies back into the working
 * filter. Most click handlers do nothing until the form has loaded, so onInit must run first.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import android.os.Bundle
import com.melvitec.sdk.model.EngineType
import com.melvitec.sdk.model.PagingResponseField
import com.melvitec.sdk.model.StockCarAvailability
import com.melvitec.sdk.model.StockMileagesParams
import com.melvitec.sdk.model.StockPriceParams
import com.melvitec.sdk.model.StockSearchV1Form
import com.melvitec.sdk.model.StockYearParams
import com.melvitec.sdk.model.TransmissionType
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.sys.Property
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.ShopFilter
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizard
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.ranges.IntRange
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class ShopFilterMainViewModel @Inject constructor(
        baseActivity: BaseActivity,
        accessManager: AccessManager,
        private val filterStorage: ShopFilterStorage,
        private val shopRepository: VanillaShopRepositoryRx,
        private val nscIdProvider: NscIdProvider,
        private val wizard: ShopFilterWizard
) : BaseViewModel(baseActivity, accessManager) {

    open val stockType = filterStorage.type

    /**
     * Emits isFilled() of each working filter, so it updates whenever the working copy is
     * replaced.
     */
    open val isCanReset = filterStorage
        .observeTempFilter()
        .map { it.isFilled() }

    open val brandsModelsCount = filterStorage
            .observeTempFilter()
            .map {
                // Counts selected models across all brands, e.g. two models under one brand and
                // three under another give 5; a brand with an empty list adds 0.
                it.brandsModels
                        .entries
                        .map { it.value.size }
                        .sum()
            }

    /**
     * A missing yearParams maps to an empty range; when yearParams is present, startYear and
     * endYear must both be set, which onStockSearchFormLoaded ensures when it fills missing
     * params.
     */
    open val productionYear = filterStorage
            .observeTempFilter()
            .map { filter ->
                filter.yearParams?.let { IntRange(it.startYear!!, it.endYear!!) }
                        ?: IntRange.EMPTY
            }

    open val priceCurrency: Observable<String>
        get() = priceCurrencySubject.hide()

    /**
     * The 5 ms debounce folds rapid onPriceChanged calls during a drag into one emission, and
     * distinctUntilChanged drops repeats by RangeData equality.
     */
    open val price: Observable<RangeData>
        get() = priceSubject.hide()
                .debounce(5L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()

    /**
     * Emits nothing until both the committed and the working filter have emitted, then true while
     * they differ by ShopFilter equality.
     */
    open fun isChanged(): Observable<Boolean> = Observable
            .combineLatest(
                    filterStorage.observeFilter(),
                    filterStorage.observeTempFilter(),
                    BiFunction<ShopFilter, ShopFilter, Boolean> { filter, tempFilter -> filter != tempFilter }
            )
            .distinctUntilChanged()

    open val mileage: Observable<RangeData>
        get() = mileageSubject.hide()
                .debounce(5L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()

    open val regions = filterStorage
            .observeTempFilter()
            .map { it.regions }

    open val dealers = filterStorage
            .observeTempFilter()
            .map { it.dealers }

    /**
     * Starts at 0 from the subject's default until the first count query answers.
     */
    open val filteredCount: Observable<Int>
        get() = filteredCountSubject.hide().distinctUntilChanged()

    /**
     * Pairs the selected engine types with whether the form offers any; nothing is emitted until
     * stockSearchFormSubject has a form.
     */
    open val engineTypes: Observable<Property<List<EngineType>>>
        get() = Observable
                .combineLatest(
                        stockSearchFormSubject,
                        filterStorage.observeTempFilter(),
                        BiFunction<StockSearchV1Form, ShopFilter, Property<List<EngineType>>> { stockSearchForm, filter ->
                            Property.create(filter.engineTypes, stockSearchForm.engineTypes.isNotEmpty())
                        }
                )
                .distinctUntilChanged()

    /**
     * Same pattern as engineTypes, with the flag taken from the form's transmissions list.
     */
    open val transmissionTypes: Observable<Property<List<TransmissionType>>>
        get() = Observable
                .combineLatest(
                        stockSearchFormSubject,
                        filterStorage.observeTempFilter(),
                        BiFunction<StockSearchV1Form, ShopFilter, Property<List<TransmissionType>>> { stockSearchForm, filter ->
                            Property.create(filter.transmissionTypes, stockSearchForm.transmissions.isNotEmpty())
                        }
                )
                .distinctUntilChanged()

    /**
     * Same pattern, with the flag set when the form lists any availability value.
     */
    open val availability: Observable<Property<StockCarAvailability>>
        get() = Observable
                .combineLatest(
                        stockSearchFormSubject,
                        filterStorage.observeTempFilter(),
                        BiFunction<StockSearchV1Form, ShopFilter, Property<StockCarAvailability>> { stockSearchForm, filter ->
                            Property.create(filter.availability, stockSearchForm.availability.isNotEmpty())
                        }
                )
                .distinctUntilChanged()

    /**
     * Backed by PublishSubjects, so this event stream and the three below it reach only observers
     * subscribed when the click happens; nothing is replayed.
     */
    val engineTypeChangeEvent: Observable<MultiChoiceEvent<EngineType>>
        get() = engineTypeChangeEventSubject.hide()

    val transmissionChangeEvent: Observable<MultiChoiceEvent<TransmissionType>>
        get() = transmissionChangeEventSubject.hide()

    val productionYearChangeEvent: Observable<ProductionYearChangeEvent>
        get() = productionYearChangeEventSubject.hide()

    val availabilityChangeEvent: Observable<SingleChoiceEvent<StockCarAvailability?>>
        get() = availabilityChangeEventSubject.hide()

    private val priceCurrencySubject = BehaviorSubject.create<String>()
    /**
     * Default RangeData lets onPriceChanged copy a value even before the form has loaded.
     */
    private val priceSubject = BehaviorSubject.createDefault(RangeData())
    private val mileageSubject: BehaviorSubject<RangeData> = BehaviorSubject.createDefault(RangeData())
    private val filteredCountSubject = BehaviorSubject.createDefault(0)
    private val engineTypeChangeEventSubject = PublishSubject.create<MultiChoiceEvent<EngineType>>()
    private val transmissionChangeEventSubject = PublishSubject.create<MultiChoiceEvent<TransmissionType>>()
    private val productionYearChangeEventSubject = PublishSubject.create<ProductionYearChangeEvent>()
    private val availabilityChangeEventSubject = PublishSubject.create<SingleChoiceEvent<StockCarAvailability?>>()

    /**
     * Holds the last loaded form; its value stays null until loading succeeds, which turns the
     * click and reset handlers into no-ops.
     */
    private var stockSearchFormSubject = BehaviorSubject.create<StockSearchV1Form>()

    fun onInit(args: Bundle?) {
        // Discards any edits from an earlier visit so the screen starts from the committed filter.
        filterStorage.tempFilter = filterStorage.filter

        registerDisposable(Single
                .fromCallable { filterStorage.isStockFormCached() }
                .flatMap {
                    // A cached form skips the network; otherwise the repository is asked, and the
                    // LOADING, READY and ERROR states below cover both paths.
                    if (it) Single.just(filterStorage.cachedStockForm)
                    else onLoadStockSearchForm()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dataState.set(DataState.LOADING) }
                .doOnSuccess { dataState.set(DataState.READY) }
                .doOnError { dataState.set(DataState.ERROR) }
                .subscribeWith(object : DefaultDisposableSingleObserver<StockSearchV1Form>(baseActivity, accessManager) {

                    override fun onSuccess(stockSearchForm: StockSearchV1Form) {
                        super.onSuccess(stockSearchForm)
                        // The form is published and missing ranges are filled before caching, so a
                        // later onInit reads the same form from cache.
                        onStockSearchFormLoaded(stockSearchForm)
                        filterStorage.cachedStockForm = stockSearchForm
                    }
                }))

        registerDisposable(filterStorage
                .observeTempFilter()
                .switchMapSingle { onLoadFilteredCount(it).onErrorReturnItem(0) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DefaultDisposable<Int>(baseActivity, accessManager) {

                    public override fun onNext(count: Int) {
                        super.onNext(count)
                        filteredCountSubject.onNext(count)
                    }
                })
        )
    }

    /**
     * Requests the form for the storage's stock type and the current national sales company id.
     */
    protected fun onLoadStockSearchForm(): Single<StockSearchV1Form> {
        return shopRepository
                .getStockSearchForm(
                        filterStorage.type,
                        nscIdProvider.getNationalSalesCompanyId()
                )
    }

    /**
     * Passes 0, 0 and asks only for TOTAL_COUNT, then keeps just totalCount from the response.
     */
    protected fun onLoadFilteredCount(filter: ShopFilter): Single<Int> {
        return shopRepository
                .searchStockCars(
                        filterStorage.type,
                        filter.toStockSearchRequest(
                                nscIdProvider.getNationalSalesCompanyId(),
                                0,
                                0,
                                listOf(PagingResponseField.TOTAL_COUNT)
                        )
                )
                .map { it.totalCount }
    }

    /**
     * Publishes the form and its currency, then fills any missing price, year or mileage params
     * with the form's full range. For example, minPrice 1000 and maxPrice 5000 give
     * StockPriceParams(1000, 5000, 1000, 5000), with bounds first and selection second, matching
     * the order onPriceSelected uses.
     */
    protected open fun onStockSearchFormLoaded(stockSearchForm: StockSearchV1Form) {
        stockSearchFormSubject.onNext(stockSearchForm)
        priceCurrencySubject.onNext(stockSearchForm.currencyCode)

        filterStorage.tempFilter
                .run {
                    if (priceParams == null) {
                        priceParams = StockPriceParams(
                                stockSearchForm.minPrice,
                                stockSearchForm.maxPrice,
                                stockSearchForm.minPrice,
                                stockSearchForm.maxPrice
                        )
                    }
                    if (yearParams == null) {
                        yearParams = StockYearParams(
                                stockSearchForm.minYear,
                                stockSearchForm.maxYear,
                                stockSearchForm.minYear,
                                stockSearchForm.maxYear
                        )
                    }
                    // Mileage always uses 0 as its lower bound rather than a value from the form.
                    if (mileagesParams == null) {
                        mileagesParams = StockMileagesParams(
                                0,
                                stockSearchForm.maxMileage,
                                0,
                                stockSearchForm.maxMileage
                        )
                    }
                    // Pushes the working price range to the slider stream, turning any null field
                    // into 0.
                    priceParams?.apply {
                        RangeData(
                                startValue = startPrice ?: 0,
                                endValue = endPrice ?: 0,
                                minValue = minPrice ?: 0,
                                maxValue = maxPrice ?: 0
                        ).let {
                            priceSubject.onNext(it)
                        }
                    }
                    mileagesParams?.apply {
                        RangeData(
                                startValue = startMileage ?: 0,
                                endValue = endMileage ?: 0,
                                minValue = minMileage ?: 0,
                                maxValue = maxMileage ?: 0
                        ).let {
                            mileageSubject.onNext(it)
                        }
                    }
                    // Writes the mutated filter back through the tempFilter setter.
                    filterStorage.tempFilter = this
                }
    }

    /**
     * Builds a fresh filter from the form but keeps the committed sort type, then reruns
     * onStockSearchFormLoaded to fill ranges and re-push the price and mileage streams.
     */
    open fun onResetClick() {
        stockSearchFormSubject.value
                ?.let {
                    filterStorage.tempFilter = ShopFilter
                            .create(it)
                            .copy(sortType = filterStorage.filter.sortType)
                    onStockSearchFormLoaded(it)
                }
    }

    /**
     * Opens the brand and model picker with the form's brands; does nothing before the form loads.
     */
    fun onBrandsModelsClick() {
        stockSearchFormSubject.value
                ?.let { wizard.openBrandsAndModels(it.brands) }
    }

    /**
     * Offers every engine type from the form with the working selection preselected.
     */
    open fun onEngineTypeClick() {
        stockSearchFormSubject.value
                ?.let {
                    engineTypeChangeEventSubject.onNext(
                            MultiChoiceEvent(
                                    items = it.engineTypes,
                                    selectedItems = filterStorage.tempFilter.engineTypes
                            ))
                }
    }

    open fun onTransmissionClick() {
        stockSearchFormSubject.value
                ?.let {
                    transmissionChangeEventSubject.onNext(
                            MultiChoiceEvent(
                                    items = it.transmissions,
                                    selectedItems = filterStorage.tempFilter.transmissionTypes
                            ))
                }
    }

    open fun onProductionYearClick() {
        // Tests the committed filter, not the working one: equal min and max years, e.g. 2020 and
        // 2020, or no yearParams at all (null equals null), leave nothing to pick.
        if (filterStorage.filter.yearParams?.minYear == filterStorage.filter.yearParams?.maxYear) return

        // Emits only when the working filter has yearParams, and then all four year fields must be
        // non-null.
        filterStorage.tempFilter.yearParams
                ?.run {
                    productionYearChangeEventSubject.onNext(
                            ProductionYearChangeEvent(
                                    minYear = minYear!!,
                                    maxYear = maxYear!!,
                                    startYear = startYear!!,
                                    endYear = endYear!!
                            )
                    )
                }
    }

    /**
     * Opens the region picker with the form's regions; a no-op before load.
     */
    fun onRegionClick() {
        stockSearchFormSubject.value
                ?.let { wizard.openRegions(it.regions) }
    }

    /**
     * Opens the dealer picker with the form's dealer ids; a no-op before load.
     */
    fun onDealerClick() {
        stockSearchFormSubject.value
                ?.let { wizard.openDealers(it.dealerIds) }
    }

    open fun onAvailabilityClick() {
        stockSearchFormSubject.value
                ?.let {
                    // leading null entry stands for no availability selected
                    val choices = mutableListOf<StockCarAvailability?>(null).apply { addAll(it.availability) }
                    availabilityChangeEventSubject.onNext(
                            SingleChoiceEvent(
                                    items = choices,
                                    selectedItem = filterStorage.tempFilter.availability
                            ))
                }
    }

    /**
     * Replacing the working filter re-triggers the count query and the derived streams.
     */
    fun onEngineTypeChanged(engineTypes: List<EngineType>) {
        filterStorage.tempFilter = filterStorage.tempFilter.copy(engineTypes = engineTypes)
    }

    fun onTransmissionChanged(transmissionTypes: List<TransmissionType>) {
        filterStorage.tempFilter = filterStorage.tempFilter.copy(transmissionTypes = transmissionTypes)
    }

    /**
     * Keeps the existing min and max bounds and replaces only the chosen start and end years.
     */
    open fun onProductionYearSelected(startYear: Int, endYear: Int) {
        filterStorage.tempFilter
                .run {
                    filterStorage.tempFilter =
                            copy(
                                    yearParams = StockYearParams(
                                            yearParams?.minYear,
                                            yearParams?.maxYear,
                                            startYear,
                                            endYear
                                    )
                            )
                }
    }

    /**
     * Updates only the displayed price range while the user drags; the working filter is left
     * untouched, so no count query runs.
     */
    open fun onPriceChanged(startValue: Int, endValue: Int) {
        priceSubject.value?.let {
            priceSubject.onNext(it.copy(startValue = startValue, endValue = endValue))
        }
    }

    /**
     * Commits the final range: it first syncs the display stream, then stores the new selection
     * with the old bounds in the working filter.
     */
    open fun onPriceSelected(startValue: Int, endValue: Int) {
        onPriceChanged(startValue, endValue)
        filterStorage.tempFilter
                .run {
                    filterStorage.tempFilter = copy(
                            priceParams = StockPriceParams(
                                    priceParams?.minPrice,
                                    priceParams?.maxPrice,
                                    startValue,
                                    endValue
                            )
                    )
                }
    }

    /**
     * Mileage counterpart of onPriceChanged; affects only the displayed range.
     */
    open fun onMileageChanged(startValue: Int, endValue: Int) {
        mileageSubject.value?.let {
            mileageSubject.onNext(it.copy(startValue = startValue, endValue = endValue))
        }
    }

    /**
     * Mileage counterpart of onPriceSelected; the new working filter triggers a new count query.
     */
    open fun onMileageSelected(startValue: Int, endValue: Int) {
        onMileageChanged(startValue, endValue)
        filterStorage.tempFilter
                .run {
                    filterStorage.tempFilter = copy(
                            mileagesParams = StockMileagesParams(
                                    mileagesParams?.minMileage,
                                    mileagesParams?.maxMileage,
                                    startValue,
                                    endValue
                            )
                    )
                }
    }

    /**
     * A null value clears the availability selection, matching the leading null choice offered by
     * onAvailabilityClick.
     */
    fun onAvailabilityChanged(availability: StockCarAvailability?) {
        filterStorage.tempFilter = filterStorage.tempFilter.copy(availability = availability)
    }

    /**
     * Commits the working copy as the active filter and closes the screen.
     */
    open fun onApplyClick() {
        filterStorage.filter = filterStorage.tempFilter
        Timber.d("$filterStorage ${filterStorage.filter}")
        baseActivity.finish()
    }
}
