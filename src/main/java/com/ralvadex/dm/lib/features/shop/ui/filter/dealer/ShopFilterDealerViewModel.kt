/*
 * Backs the shop filter screen where the user picks dealers, combining a location lookup, two
 * dealer queries and a live search into one list for the UI. onInit reads the location, fetches
 * favourite and regular dealers in parallel and hands the zipped result to onDealersLoaded. That
 * method fills the two source lists, marking dealers already held in the temporary filter as
 * selected, then rebuilds items whenever the search text or search mode changes. Selection and
 * reset calls change the source lists and the shown items together, and onClose writes the
 * selection back to the temporary filter before stepping the wizard back.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.dealer

import android.os.Bundle
import com.melvitec.sdk.model.DealerFields
import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.model.DealerSearchResponse
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.commons.model.GenericLocation
import com.ralvadex.dm.lib.commons.model.ListTitle
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.access.UserRole
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizard
import com.ralvadex.dm.lib.features.shop.ui.filter.region.SearchItem
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShopFilterDealerViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val dealersRepositoryRx: VanillaDealersRepository,
    private val locationRepository: LocationRepository,
    private val nscIdProvider: NscIdProvider,
    private val shopFilterStorage: ShopFilterStorage,
    private val wizard: ShopFilterWizard
) : BaseViewModel(baseActivity, accessManager) {

    /**
     * Holds the current list-building subscription so a reload can dispose it before starting a
     * new one.
     */
    private var searchItemsDisposable: Disposable? = null
    private val searchTextSubject = BehaviorSubject.createDefault<String>("")
    private val isSearchModeOnSubject = BehaviorSubject.createDefault<Boolean>(false)
    /**
     * Both source lists outlive searches: items is always rebuilt from them, so selection changes
     * must reach these lists as well as items.
     */
    private val favouriteDealersSrc = mutableListOf<DealerSelectable>()
    private val regularDealersSrc = mutableListOf<DealerSelectable>()


    val isSearchModeOn = isSearchModeOnSubject.hide()

    val items = ObservableList<Any>()


    /**
     * Counts distinct dealer ids, so a dealer selected in both the favourites and regular sections
     * counts once; for example, A selected in both plus B selected gives 2.
     */
    val selectedCount
        get() = items.observable.map{ it.filterIsInstance<DealerSelectable>().filter{ it.isSelected }.map { it.dealer.id }.distinct().count() }

    val isResetEnabled
        get() = selectedCount.map{ it > 0 }

    val isClearSearchAvaialble
        get()= searchTextSubject.map { it.isNotEmpty() }



    fun onInit(args: Bundle?) {
        if (args == null) return
        // The cast is unchecked; the list of ids is passed as is to both dealer queries below.
        val dealerIds = args.getSerializable("ARG_DEALER_IDS") as List<String>

        val rxPermissions = RxPermissions(baseActivity)

        // A failed location update becomes GenericLocation.EMPTY, so the dealers still load
        // without a position.
        val dispos = locationRepository
            .getUpdatesWithPermissions(rxPermissions)
            .onErrorReturnItem(GenericLocation.EMPTY)
            .map { it.toGeoLocation() }
            .flatMap { location ->
                val favouriteDealersObs = if (accessManager.getUserRole() == UserRole.ANY_USER) {
                    // A user with role ANY_USER gets an empty favourites response with no network
                    // call, so the favourites section stays hidden.
                    Single.just(DealerSearchResponse(0, emptyList()))
                }
                else {
                    dealersRepositoryRx.getDealers(
                        DealerSearchInfo().apply {
                            this.dealers = dealerIds
                            this.geoLocation = location
                            this.skip = 0
                            // Asking for Int.MAX_VALUE from offset 0 loads every matching dealer
                            // in a single page.
                            this.take = kotlin.Int.MAX_VALUE
                            this.nationalSalesCompanyId = nscIdProvider.getNationalSalesCompanyId()
                            this.fields = listOf(
                                DealerFields.BRANDS,
                                DealerFields.ACTIVITIES,
                                DealerFields.SERVICE_DAYS,
                                DealerFields.WORK_DAYS
                            )
                            // This flag is the only setting that sets the favourites request apart
                            // from the regular one built below.
                            this.setIsFavorite(true)
                        }
                    )
                }


                // Both requests must succeed before the result is emitted; the sort flag is true
                // only when the location has both a latitude and a longitude.
                Single.zip(
                    favouriteDealersObs,
                    dealersRepositoryRx.getDealers(DealerSearchInfo().apply {
                        this.dealers = dealerIds
                        this.geoLocation = location
                        this.skip = 0
                        this.take = kotlin.Int.MAX_VALUE
                        this.nationalSalesCompanyId = nscIdProvider.getNationalSalesCompanyId()
                        this.fields = listOf(
                            DealerFields.BRANDS,
                            DealerFields.ACTIVITIES,
                            DealerFields.SERVICE_DAYS,
                            DealerFields.WORK_DAYS
                        )
                    }),
                    BiFunction<DealerSearchResponse, DealerSearchResponse, DealersResult> { favDealers, regularDealers -> DealersResult(favDealers, regularDealers, location.latitude != null && location.longitude != null) }
                )

            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { dataState.set(DataState.LOADING) }
            .subscribeWith(object : DefaultDisposableSingleObserver<DealersResult>(baseActivity, accessManager) {

                override fun onSuccess(data : DealersResult) {
                    super.onSuccess(data)
                    // Runs on the main thread, because observeOn comes before the subscription.
                    onDealersLoaded(data)
                }

            })

        registerDisposable(dispos)
    }


    private fun onDealersLoaded(data : DealersResult) {
        val tempFilter = shopFilterStorage.tempFilter

        val favouriteDealers = data.favouriteDealers
        val regularDealers = data.regularDealers
        val isSortedByLocation = data.isSortedByLocation

        favouriteDealersSrc.clear()
        // A dealer starts out selected when the stored temporary filter already contains it.
        favouriteDealersSrc.addAll(favouriteDealers.result.map { DealerSelectable(it, tempFilter.dealers.contains(it)) })

        regularDealersSrc.clear()
        regularDealersSrc.addAll(regularDealers.result.map { DealerSelectable(it, tempFilter.dealers.contains(it)) })

        // Disposing the previous subscription stops an earlier load from still writing to items.
        searchItemsDisposable?.dispose()
        // combineLatest emits again when either the text or the mode changes, and the 50 ms
        // debounce lets rapid typing produce only one rebuild.
        searchItemsDisposable = Observable.combineLatest(
            searchTextSubject.debounce(50, TimeUnit.MILLISECONDS),
            isSearchModeOnSubject,
            BiFunction<String, Boolean, List<Any>> { searchText, isSearchModeOn ->
                val items = mutableListOf<Any>()

                // Only the regular dealers are searched, by a lowercase substring of the name;
                // search mode with empty text falls back to the full list.
                if (isSearchModeOn && searchText.isNotEmpty()) {
                    val searchTextLower = searchText.toLowerCase()
                    items.addAll(regularDealersSrc.filter { it.dealer.name.toLowerCase().contains(searchTextLower) })
                }
                else {
                    items.add(SearchItem)

                    if (favouriteDealersSrc.isNotEmpty()) {
                        items.add(ListTitle(R.string.dealers_favourites))
                        items.addAll(favouriteDealersSrc)
                    }

                    if (regularDealersSrc.isNotEmpty()) {
                        // The regular section's title depends on the flag from onInit: nearby when
                        // a location was available, alphabetical otherwise.
                        if (isSortedByLocation) items.add(ListTitle(R.string.dealers_nearby))
                        else items.add(ListTitle(R.string.dealers_alphabetically))
                        items.addAll(regularDealersSrc)
                    }
                }

                return@BiFunction items
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { dataState.set(DataState.LOADING) }
            .subscribe {
                // Outside search the list always begins with SearchItem, so EMPTY appears only
                // when a search matches no dealer.
                if (it.isEmpty()) dataState.set(DataState.EMPTY)
                else dataState.set(DataState.READY)
                items.set(it)
            }
            .also { registerDisposable(it) }
    }

    fun onClose() {
        // While searching, closing only leaves search mode and keeps the screen open.
        if (isSearchModeOnSubject.value == true)
            isSearchModeOnSubject.onNext(false)
        else {
            // The selection is read from the full list shown outside search; toSet drops a dealer
            // that appears selected in both sections.
            val selectedDealers = items
                .filterIsInstance<DealerSelectable>()
                .filter { it.isSelected }
                .map { it.dealer }
                .toSet()
                .toList()
            shopFilterStorage.tempFilter = shopFilterStorage.tempFilter.copy(dealers = selectedDealers)
            wizard.back()
        }

    }

    fun onSearchItemClick() {
        // The old query is cleared before search mode turns on, so a new search starts from an
        // empty field.
        onSearchTextInput(null)
        isSearchModeOnSubject.onNext(true)
    }

    fun onResetClick() {
        // Copies with the flag cleared replace the source entries, so a later rebuild of items
        // also shows nothing selected.
        val favouriteSelected = favouriteDealersSrc.map { it.copy(isSelected = false) }
        favouriteDealersSrc.clear()
        favouriteDealersSrc.addAll(favouriteSelected)

        val regularSelected = regularDealersSrc.map { it.copy(isSelected = false) }
        regularDealersSrc.clear()
        regularDealersSrc.addAll(regularSelected)

        // The shown list is updated in place so the UI sees the reset at once, without waiting for
        // a rebuild.
        for (i in 0 until items.size) {
            val item = items[i]
            if (item is DealerSelectable) items.update(i, item.copy(isSelected = false))
        }
    }

    fun onSearchTextInput(text: String?) {
        searchTextSubject.onNext(text ?: "")
    }

    fun clearSearch() {
        searchTextSubject.onNext("")
    }

    fun onDealerSelected(dealer: DealerSelectable, selected: Boolean) {
        // A dealer may sit in both source lists, so both are checked and each matching entry is
        // replaced.
        val favIndex = favouriteDealersSrc.indexOf(dealer)
        if (favIndex >= 0) {
            val favItem = favouriteDealersSrc[favIndex]
            val newFavItem = dealer.copy(isSelected = selected)
            favouriteDealersSrc[favIndex] = newFavItem
            // items is searched for the old source entry; when a search has filtered it out, only
            // the source list changes.
            val favItemIndex = items.indexOf(favItem)
            if (favItemIndex >= 0) {
                items.update(favItemIndex, newFavItem)
            }
        }

        val regularIndex = regularDealersSrc.indexOf(dealer)
        if (regularIndex >= 0) {
            val regularItem = regularDealersSrc[regularIndex]
            val newRegularItem = dealer.copy(isSelected = selected)
            regularDealersSrc[regularIndex] = newRegularItem

            val regularItemIndex = items.indexOf(regularItem)
            if (regularItemIndex >= 0) {
                items.update(regularItemIndex, newRegularItem)
            }
        }
    }


}
