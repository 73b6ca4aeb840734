/*
 * Shows a two-column grid of stock vehicles for the shop, with sort, filter, retry and
 * pull-to-refresh controls driven by an abstract view model. The fragment initializes the view
 * model in onCreate. onViewCreated first looks up the views and then binds them: it wires the
 * click listeners to view-model callbacks and subscribes to the view model's streams on the main
 * thread. All subscriptions live in one CompositeDisposable, which is disposed in onDestroyView.
 * Subclasses supply the view model and both formatters, and may override the item display flag and
 * the sort dialog.
 */
package com.ralvadex.dm.lib.features.shop.ui.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.melvitec.sdk.model.StockCarSortType
import com.melvitec.sdk.model.StockVehicleSearch
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewModel
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.DataContainer
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.shop.ui.filter.main.SingleChoiceEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import timber.log.Timber

abstract class BaseShopListFragment : BaseFragment() {

    abstract val vm: BaseShopListViewModel

    /**
     * Passed to StockVehicleSearchRenderer when the adapter is built, so an override changes how
     * every vehicle item renders. The default is false.
     */
    protected open val isDisplayTypeInStockVehicleSearchItem: Boolean
        get() = false

    abstract var priceFormatter: PriceFormatter

    abstract var valuesFormatter: ValuesFormatter

    /**
     * Holds the subscriptions for the current view only. It is replaced on each bind and disposed
     * when the view is destroyed.
     */
    private var compositDisposable: CompositeDisposable? = null

    private var dataContainerView: DataContainer? = null

    private var refreshButtonView: Button? = null

    private var sortTypeView: TextView? = null

    private var filterContainerView: LinearLayout? = null

    private var filterTitleView: TextView? = null

    private var filterButtonView: ImageView? = null

    private var swipeRefreshView: SwipeRefreshLayout? = null

    private var itemsView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so recreating only the view does not call
        // onInit again.
        vm.onInit()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shop_list_tab, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: onBindViews reads the view fields, and its safe calls would silently
        // skip anything not yet found.
        onFindViews(view)
        onBindViews(vm)
    }

    private fun onFindViews(view: View) {
        dataContainerView = view.findViewById(R.id.data_container)
        refreshButtonView = view.findViewById(R.id.refresh_button)
        sortTypeView = view.findViewById(R.id.sort_type)
        filterContainerView = view.findViewById(R.id.filter_container)
        filterTitleView = view.findViewById(R.id.filter_title)
        filterButtonView = view.findViewById(R.id.filter_button)
        swipeRefreshView = view.findViewById(R.id.swipe_refresh)
        itemsView = view.findViewById(R.id.items)
    }

    protected fun onBindViews(vm: BaseShopListViewModel) {
        // The adapter exists only while a context is available; with no context, both the adapter
        // and the setItems call are skipped.
        val adapter = context?.run { onCreateAdapter(this) }
        // The span lookup below reads the same vm.items list by position, so the adapter and the
        // grid must see identical contents.
        adapter?.setItems(vm.items)

        itemsView?.apply {
            // Vehicles take one of the two spans and the load-more row takes both. For items [v,
            // v, v, loadMore], the rows are "v v", then "v", then loadMore alone, because it does
            // not fit beside the third vehicle.
            this.layoutManager = GridLayoutManager(this.context, 2).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val item = vm.items[position]
                        // LoadMoreViewModel has spanSize = 2
                        return if (item is LoadMoreViewModel) 2 else 1
                    }
                }
            }
            this.adapter = adapter
        }

        refreshButtonView?.setOnClickListener { vm.onRetry() }
        sortTypeView?.setOnClickListener { vm.onSortTypeClick() }
        filterButtonView?.setOnClickListener { vm.onFilterClick() }
        swipeRefreshView?.setOnRefreshListener { vm.onRefresh() }

        // Every stream is observed on the main thread because its handler touches views. Errors
        // are only logged, and an error ends that stream's updates. combineLatest emits only after
        // both dataState and filteredCount have emitted, and then on every later change of either.
        compositDisposable = CompositeDisposable(
            vm.dataState.rxObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataState -> setDataState(dataState) }, { Timber.e(it) }),
            vm.sortType
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setSortType(it) }, { Timber.e(it) }),
            Observable.combineLatest(
                vm.dataState.rxObservable,
                vm.filteredCount,
                BiFunction<DataState, Int, Pair<Boolean, Int>> { dataState: DataState, vehicleAmount: Int ->
                    Pair(dataState == DataState.READY, vehicleAmount)
                }
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setFilteredTitle(it) }, { Timber.e(it) }),
            vm.isFilterFiltered
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isFilterFilled -> setIsFilterFiltered(isFilterFilled) }, { Timber.e(it) }),
            vm.sortTypeChangeEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    handleSortTypeChangeEvent(event)
                }, { Timber.e(it) })
        ).also {
            registerDisposable(it)
        }
    }

    override fun onDestroyView() {
        // Stops stream updates from reaching widgets of a view that is going away. The next
        // onViewCreated builds a fresh composite.
        compositDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The filter is cleared only when the fragment itself is destroyed, not when its view is
        // recreated.
        vm.clearFilter()
        super.onDestroy()
    }

    protected fun setDataState(dataState: DataState) {
        when (dataState) {
            // During LOADING the container is held at READY so the current list stays visible, and
            // the swipe spinner is left as it is. Every other state stops the spinner and is shown
            // as is.
            DataState.LOADING -> {
                // keep the content shown while loading
                dataContainerView?.setDataState(DataState.READY)
            }
            else -> {
                swipeRefreshView?.isRefreshing = false
                dataContainerView?.setDataState(dataState)
            }
        }
    }

    protected fun setSortType(sortType: StockCarSortType) {
        sortTypeView?.text = getString(sortType.titleResId)
    }

    protected fun setFilteredTitle(data: Pair<Boolean, Int>) {
        // data.first is true only in the READY state. For (true, 12), the title is the
        // available-count string filled with "12". Any other state shows the loading text and
        // ignores the count.
        val title = if (data.first) {
            getString(R.string.shop_list_available_count, data.second.toString())
        } else {
            getString(R.string.shop_list_loading)
        }
        filterTitleView?.text = title
    }

    protected fun setIsFilterFiltered(isFilterFilled: Boolean) {
        // A filled filter switches the toolbar icon to its selected variant.
        val drawableResId = if (isFilterFilled) {
            R.drawable.ic_24_toolbar_filter_selected_brand
        } else {
            R.drawable.ic_24_toolbar_filter_brand
        }
        filterButtonView?.setImageResource(drawableResId)
    }

    /**
     * Vehicle items forward their clicks to vm.onItemClick, with the position ignored. The
     * load-more row calls vm.onLoadMore.
     */
    protected fun onCreateAdapter(context: Context): RendererViewAdapter<Any> {
        val adapter = RendererViewAdapter<Any>()
        // StockVehicle view model renderer
        adapter.addRenderer(
            StockVehicleSearchRenderer(
                context,
                priceFormatter,
                valuesFormatter,
                isDisplayTypeInStockVehicleSearchItem
            ) { item: StockVehicleSearch, _: Int ->
                vm.onItemClick(item)
            }
        )
        // load more view model renderer
        adapter.addRenderer(
            ShopListLoadMoreViewModelRenderer(context) {
                vm.onLoadMore()
            }
        )
        return adapter
    }

    protected open fun handleSortTypeChangeEvent(event: SingleChoiceEvent<StockCarSortType>) {
        Timber.d("handleSortTypeChangeEvent $event")
        // With no current selection, the first entry is preselected. If the selected item is not
        // in the list, indexOf gives -1, and that value is passed on unchanged.
        val selectedIndex = event.selectedItem?.let { event.items.indexOf(it) } ?: 0
        // Null sort types map to null titles, so titles stay index-aligned with event.items and
        // `which` can be used to index back into the list.
        val sortTypeTitles = event.items.map { type -> type?.let { getString(it.titleResId) } }.toTypedArray()
        MaterialDialog.Builder(requireContext())
            .items(*sortTypeTitles)
            .backgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_ui))
            .itemsColorRes(R.color.txt_primary)
            .itemsCallbackSingleChoice(selectedIndex) { dialog, _, which, _ ->
                vm.onSortTypeChanged(event.items[which])
                // Choosing an item applies it and closes the dialog at once. Returning true
                // accepts the choice.
                dialog.dismiss()
                true
            }
            .title(R.string.shop_availability)
            .negativeText(R.string.cancel)
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .positiveText(R.string.ok)
            .show()

        // The sort screen is reported to analytics each time this dialog is shown.
        analytics.setCurrentScreen(requireActivity(), R.string.Screen_DealersShop_Sort, javaClass)
    }

}
