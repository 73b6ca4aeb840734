/*
 * Shows a searchable list of dealers to select for a shop filter, forwards user actions to the
 * injected view model and draws the view model's reactive state back onto the views. The view
 * model is initialised from the fragment arguments in onCreate, before any view exists.
 * onViewCreated then binds the views, installs the listeners and subscribes to five view-model
 * streams. The adapter is built once per view and given vm.items directly, so list contents come
 * from the view model and not from a stream here. Protected open hooks let subclasses change how
 * each state is drawn or which renderers are used.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.dealer

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils
import com.ralvadex.dm.lib.commons.ui.DataContainer
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher
import com.ralvadex.dm.lib.features.shop.ui.filter.region.SearchItem
import com.ralvadex.dm.lib.features.shop.ui.filter.region.SearchItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

open class ShopFilterDealerFragment : BaseFragment() {

    /**
     * lateinit, so it must be injected before onCreate, which calls onInit on it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vm: ShopFilterDealerViewModel

    /**
     * Handed to the dealer renderer in onCreateAdapter, so it must be set before onViewCreated
     * runs.
     */
    @Inject
    lateinit var valuesFormatter: ValuesFormatter

    /**
     * These view references stay null until onViewCreated finds them, and they are used through
     * safe calls, so a missing id makes the matching step a no-op.
     */
    private var toolbarView: Toolbar? = null
    private var toolbarSearchView: Toolbar? = null
    private var searchTextView: EditText? = null
    private var clearSearchView: ImageView? = null
    private var dataContainerView: DataContainer? = null
    private var itemsView: RecyclerView? = null
    /**
     * Comes from the inflated filter_reset menu. Its visibility follows the data state, and its
     * enabled flag follows the separate isResetEnabled stream.
     */
    private var resetMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receives the raw arguments bundle, which may be null.
        vm.onInit(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_shop_dealers, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is the lifecycle owner, so the callback is dropped when the fragment is
        // destroyed. Because it is enabled, it takes back presses and leaves closing to vm.onClose
        // instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                vm.onClose()
            }
        })

        toolbarView = view.findViewById(R.id.toolbar)
        toolbarSearchView = view.findViewById(R.id.toolbar_search)
        searchTextView = view.findViewById(R.id.search_text)
        clearSearchView = view.findViewById(R.id.clear_search)
        dataContainerView = view.findViewById(R.id.data_container)
        itemsView = view.findViewById(R.id.items)

        toolbarView?.apply {
            setNavigationIcon(R.drawable.ic_24_toolbar_back_brand)
            setNavigationOnClickListener {
                vm.onClose()
            }
            setTitle(R.string.shop_dealers)
            inflateMenu(R.menu.filter_reset)
            // Looked up right after inflateMenu, because the item does not exist before the menu
            // is inflated.
            resetMenuItem = toolbarView?.menu?.findItem(R.id.action_reset)
            setOnMenuItemClickListener { onToolbarMenuItemClick(it) }
        }

        // The search toolbar only has a back button. Both toolbars close through the view model,
        // and setSearchMode decides which one is visible.
        toolbarSearchView?.apply {
            setNavigationIcon(R.drawable.ic_24_toolbar_back_brand)
            setNavigationOnClickListener {
                vm.onClose()
            }
        }

        searchTextView?.apply {
            // Each edit reaches the view model as a string, or as null when the Editable is null.
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    vm.onSearchTextInput(s?.toString())
                }
            })
        }

        clearSearchView?.apply {
            setOnClickListener {
                // The view model is told first, then the field is emptied. setText also fires
                // afterTextChanged, so onSearchTextInput then receives "".
                vm.clearSearch()
                searchTextView?.setText("")
            }
        }

        itemsView?.apply {
            layoutManager = LinearLayoutManager(context)
        }

        // Initialize adapter
        val adapter = onCreateAdapter(view.context)
        itemsView?.apply {
            this.adapter = adapter
            addItemDecoration(DividerThinDecoration(context, 1))
        }
        // The adapter is given the view model's item collection itself, and nothing in this
        // fragment pushes list changes to it. Each stream below is observed on the main thread
        // because its handler touches views. Errors are only logged, which ends that stream's
        // subscription.
        adapter.setItems(vm.items)

        // Data events
        registerDisposable(
                vm.dataState.rxObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ dataState -> setDataState(dataState) }) { t -> Timber.e(t) },
                vm.isSearchModeOn
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ isEnabled -> setSearchMode(isEnabled) }) { t -> Timber.e(t) },
                vm.selectedCount
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ selectedCount -> setSelectedCount(selectedCount) }) { t -> Timber.e(t) },
                vm.isResetEnabled
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ isEnabled -> setResetEnabled(isEnabled) }) { t -> Timber.e(t) },
                vm.isClearSearchAvaialble
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ isAvailable -> setClearSearchAvailable(isAvailable) }) { t -> Timber.e(t) }
        )
    }

    /**
     * The reset action is shown only in READY, so in any other state it stays hidden whatever
     * isResetEnabled reports.
     */
    protected open fun setDataState(dataState: DataState) {
        dataContainerView?.apply {
            setDataState(dataState)
        }
        resetMenuItem?.isVisible = dataState == DataState.READY
    }

    /**
     * Swaps the two toolbars. Entering search mode focuses the field and shows the keyboard after
     * a delay. Leaving it hides the keyboard but leaves the typed text in place.
     */
    protected open fun setSearchMode(isEnabled: Boolean) {
        if (isEnabled) {
            toolbarView?.isVisible = false
            toolbarSearchView?.isVisible = true
            searchTextView?.apply {
                requestFocus()
            }
            UIUtils.showKeyboardWithDelay(searchTextView)
        } else {
            toolbarView?.isVisible = true
            toolbarSearchView?.isVisible = false
            UIUtils.hideKeyboardWithDelay(searchTextView)
        }
    }

    protected open fun setSelectedCount(count: Int) {
        // The count fills the placeholder in shop_filter_selected; for example, 3 produces that
        // string with 3 substituted, formatted in the default locale.
        toolbarView?.subtitle = String.format(getString(R.string.shop_filter_selected), count)
    }

    protected open fun setResetEnabled(isEnabled: Boolean) {
        resetMenuItem?.isEnabled = isEnabled
    }

    protected open fun setClearSearchAvailable(available: Boolean) {
        clearSearchView?.isVisible = available
    }

    /**
     * Three renderers cover dealers, search items and titles. A dealer tap reports the dealer with
     * its new selected flag, while a search item tap sends no item data to the view model.
     */
    protected open fun onCreateAdapter(context: Context): RendererViewAdapter<Any> {
        return RendererViewAdapter<Any>().apply {

            addRenderer(DealerSelectableRenderer(context, valuesFormatter) { dealer, isSelected ->
                vm.onDealerSelected(dealer, isSelected)
            })
            addRenderer(SearchItemRenderer(context, object : OnItemClickListener<SearchItem> {
                override fun onItemClick(item: SearchItem, position: Int) {
                    vm.onSearchItemClick()
                }
            }))
            addRenderer(TitleRenderer(context))
        }
    }

    /**
     * Only action_reset is handled, returning true to mark the click consumed. Any other item
     * returns false, which reports it as unhandled.
     */
    protected open fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_reset -> {
                vm.onResetClick()
                return true
            }
            else -> {
                return false
            }
        }
    }
}
