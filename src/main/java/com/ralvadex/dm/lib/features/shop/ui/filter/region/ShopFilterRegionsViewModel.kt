/*
 * Backs the region filter screen. The regions passed in the arguments become RegionSelectable
 * rows, checked where the temporary shop filter already holds them. The search text and search
 * mode are combined to rebuild the displayed items list. Toggles and reset are written both to
 * items and to regionsSrc, the full copy that each rebuild reads, so selections survive switching
 * modes. onInit must run before any rows appear, and closing from normal mode saves the selection
 * and steps the wizard back.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

import android.os.Bundle
import com.melvitec.sdk.model.Region
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class ShopFilterRegionsViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val shopFilterStorage: ShopFilterStorage,
    private val shopWizard: ShopFilterWizard
) : BaseViewModel(baseActivity, accessManager) {

    /**
     * Both subjects start with a value, so the combined stream in onInit can emit without waiting
     * for user input.
     */
    private val searchTextSubject = BehaviorSubject.createDefault("")
    private val isSearchModeOnSubject = BehaviorSubject.createDefault(false)
    /**
     * Every region with its selection, independent of the current search.
     */
    private val regionsSrc = mutableListOf<RegionSelectable>()

    private val isSearchModeOn = isSearchModeOnSubject.hide()

    val items = ObservableList<Any>()

    fun isSearchModeOn(): Observable<Boolean> {
        return isSearchModeOn
    }

    fun getSelectedCount(): Observable<Int> {
        // Counts only the rows currently shown, so in search mode selected regions hidden by the
        // search text are not counted.
        return items.observable.map { list -> list.count { it is RegionSelectable && it.isSelected } }
    }

    fun isResetEnabled(): Observable<Boolean> {
        return getSelectedCount().map { it > 0 }
    }

    fun isClearSearchAvailable(): Observable<Boolean> {
        return searchTextSubject.map { it.isNotEmpty() }
    }

    fun onInit(args: Bundle?) {
        // Without arguments no rows are built and no stream is subscribed; with arguments,
        // ARG_REGIONS must hold a List of Region.
        args ?: return

        val regions = args.getSerializable("ARG_REGIONS") as List<Region>
        val tempFilter = shopFilterStorage.tempFilter

        for (region in regions) {
            regionsSrc.add(RegionSelectable(region, tempFilter.regions.contains(region)))
        }

        // In search mode only matching regions are shown, otherwise the search entry followed by all regions
        val disposable = Observable.combineLatest(
            searchTextSubject.debounce(50, TimeUnit.MILLISECONDS),
            isSearchModeOnSubject,
            BiFunction<String, Boolean, List<Any>> { searchText, isSearchModeOn ->
                val result = arrayListOf<Any>()

                if (isSearchModeOn) {
                    // Matching ignores case: the text "ber" matches "Berlin". Empty text matches
                    // every region, so search mode starts with all regions and no search entry.
                    val text = searchText.toLowerCase()
                    regionsSrc
                        .filter { it.region.name.toLowerCase().contains(text) }
                        .let(result::addAll)
                } else {
                    result.add(SearchItem)
                    result.addAll(regionsSrc)
                }

                result
            }
        )
            .doOnSubscribe { dataState.set(DataState.LOADING) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { items ->
                dataState.set(if (items.isEmpty()) DataState.EMPTY else DataState.READY)
                this.items.set(items)
            }
        registerDisposable(disposable)
    }

    fun onClose() {
        // A close in search mode only leaves search mode. A close from normal mode saves, and that
        // list holds every region, so reading selections from items covers all of them.
        if (isSearchModeOnSubject.value == true) {
            isSearchModeOnSubject.onNext(false)
        } else {
            val selectedRegions = items
                .filterIsInstance(RegionSelectable::class.java)
                .filter { it.isSelected }
                .map { it.region }
            shopFilterStorage.tempFilter = shopFilterStorage.tempFilter.copy(regions = selectedRegions)
            shopWizard.back()
        }
    }

    fun onSearchItemClick() {
        // Earlier search text is cleared before search mode is turned on.
        onSearchTextInput(null)
        isSearchModeOnSubject.onNext(true)
    }

    fun onResetClick() {
        // Displayed rows and regionsSrc are both cleared.
        for (index in regionsSrc.indices) {
            regionsSrc[index] = regionsSrc[index].copy(isSelected = false)
        }
        for (position in 0 until items.size) {
            if (items[position] is RegionSelectable) {
                val item = items[position] as RegionSelectable
                items.update(position, item.copy(isSelected = false))
            }
        }
    }

    fun onSearchTextInput(text: String?) {
        searchTextSubject.onNext(text.orEmpty())
    }

    fun clearSearch() {
        searchTextSubject.onNext("")
    }

    fun onRegionSelected(region: RegionSelectable, selected: Boolean) {
        // The lookup uses data class equality on both the region and the flag, so the model must
        // match the one currently held. Only the first equal entry is updated.
        val position = items.indexOf(region)
        if (position >= 0) {
            items.update(position, region.copy(isSelected = selected))
        }
        val srcIndex = regionsSrc.indexOf(region)
        if (srcIndex >= 0) {
            regionsSrc[srcIndex] = region.copy(isSelected = selected)
        }
    }
}
