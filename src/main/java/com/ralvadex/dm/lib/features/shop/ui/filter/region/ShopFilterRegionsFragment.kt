/*
 * Shows a searchable list of selectable shop regions and passes every user action to the injected
 * view model. The view model's observable streams then drive the screen: the loading state, the
 * search mode, the selected count, the reset button and the clear-search button. onCreate needs vm
 * to be injected already. The view references, the adapter and the subscriptions are all set up in
 * onViewCreated. Subclasses can change the adapter, the menu handling and how each state is shown
 * by overriding the protected open hooks.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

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
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils
import com.ralvadex.dm.lib.commons.ui.DataContainer
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

open class ShopFilterRegionsFragment : BaseFragment() {

    /**
     * Set from the scope by the member injector. It must be assigned before onCreate, because
     * onCreate calls vm.onInit and an unset lateinit throws.
     */
    @Inject lateinit var vm: ShopFilterRegionsViewModel

    /**
     * The view fields are nullable and filled in onViewCreated. Every use goes through a safe
     * call, so a view id missing from the layout is skipped without an error.
     */
    private var toolbarView: Toolbar? = null
    /**
     * Taken from the filter_reset menu inflated into toolbarView. Its visibility comes from the
     * data state and its enabled flag comes from isResetEnabled, so the user can tap it only when
     * both allow it.
     */
    private var resetMenuItem: MenuItem? = null
    /**
     * The toolbar holding the search field. setSearchMode shows it in place of toolbarView.
     */
    private var toolbarSearchView: Toolbar? = null
    private var searchTextView: EditText? = null
    private var clearSearchView: ImageView? = null
    private var itemsView: RecyclerView? = null
    private var dataContainerView: DataContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments may be null if the fragment was created without a bundle.
        vm.onInit(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_shop_regions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to this fragment's lifecycle and created enabled. While the
        // fragment is active, back presses go to vm.onClose instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    vm.onClose()
                }
            }
        )

        toolbarView = view.findViewById(R.id.toolbar)
        toolbarSearchView = view.findViewById(R.id.toolbar_search)
        searchTextView = view.findViewById(R.id.search_text)
        clearSearchView = view.findViewById(R.id.clear_search)
        itemsView = view.findViewById(R.id.items)
        dataContainerView = view.findViewById(R.id.data_container)

        toolbarView?.apply {
            setNavigationIcon(R.drawable.ic_24_toolbar_back_brand)
            setNavigationOnClickListener { vm.onClose() }
            setTitle(R.string.shop_region)
            inflateMenu(R.menu.filter_reset)
            resetMenuItem = menu.findItem(R.id.action_reset)
            setOnMenuItemClickListener { onToolbarMenuItemClick(it) }
        }
        toolbarSearchView?.apply {
            setNavigationIcon(R.drawable.ic_24_toolbar_back_brand)
            // Both toolbars close through vm.onClose, so leaving the screen works in either mode.
            setNavigationOnClickListener { vm.onClose() }
        }
        // Every edit reaches the view model, including the setText("") in the clear handler.
        // Clearing "abc" therefore calls vm.clearSearch and then vm.onSearchTextInput with "".
        searchTextView?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                vm.onSearchTextInput(s?.toString())
            }

        })
        clearSearchView?.setOnClickListener {
            vm.clearSearch()
            searchTextView?.setText("")
        }

        // Built through the overridable hook before it is attached, so a subclass's renderers are
        // in place before any items are bound.
        val adapter = onCreateAdapter(view.context)

        itemsView?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(DividerThinDecoration(context, 1))
        }
        // The adapter gets vm.items only here; nothing in this fragment calls setItems again.
        adapter.setItems(vm.items)

        // Each stream is observed on the main thread because its handler changes views. An error
        // is only logged, and in RxJava it also ends that stream, so the related part of the UI
        // stops updating.
        registerDisposable(
            vm.dataState.rxObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { setDataState(it) }, Consumer { Timber.e(it) }),

            vm.isSearchModeOn()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { setSearchMode(it) }, Consumer { Timber.e(it) }),

            vm.getSelectedCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { setSelectedCount(it) }, Consumer { Timber.e(it) }),

            vm.isResetEnabled()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { setResetEnabled(it) }, Consumer { Timber.e(it) }),

            vm.isClearSearchAvailable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { setClearSearchAvailable(it) }, Consumer { Timber.e(it) })
        )
    }

    protected open fun setDataState(state: DataState) {
        dataContainerView?.setDataState(state)
        // The reset action appears only once the data is READY. It stays hidden while loading,
        // empty or failed.
        resetMenuItem?.isVisible = state == DataState.READY
    }

    /**
     * Swaps between the two toolbars. Focus is requested before the delayed keyboard is shown so
     * that the keyboard opens for the search field.
     */
    protected open fun setSearchMode(isEnabled: Boolean) {
        if (isEnabled) {
            toolbarView?.isVisible = false
            toolbarSearchView?.isVisible = true
            searchTextView?.requestFocus()
            UIUtils.showKeyboardWithDelay(searchTextView)
        } else {
            toolbarView?.isVisible = true
            toolbarSearchView?.isVisible = false
            UIUtils.hideKeyboardWithDelay(searchTextView)
        }
    }

    /**
     * The adapter is typed Any so that region rows and the search row can share one list. Each
     * renderer sends its click to a different view model method. The search row's item and
     * position are ignored.
     */
    protected open fun onCreateAdapter(context: Context): RendererViewAdapter<Any> {
        val adapter = RendererViewAdapter<Any>()
        adapter.addRenderer(RegionSelectableRenderer(context) { item, isSelected ->
            vm.onRegionSelected(item, isSelected)
        })
        adapter.addRenderer(SearchItemRenderer(context, object : OnItemClickListener<SearchItem> {
            override fun onItemClick(item: SearchItem, position: Int) {
                vm.onSearchItemClick()
            }
        }))
        return adapter
    }

    /**
     * Returns true only for the reset id, which marks the click as handled; any other id returns
     * false.
     */
    protected open fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_reset -> {
                vm.onResetClick(); true
            }
            else -> false
        }
    }

    protected open fun setSelectedCount(count: Int) {
        // The shop_filter_selected resource is used as a format pattern with the count as its only
        // argument, so a count of 3 fills the placeholder with 3.
        toolbarView?.subtitle = String.format(getString(R.string.shop_filter_selected), count)
    }

    protected open fun setResetEnabled(isEnabled: Boolean) {
        resetMenuItem?.isEnabled = isEnabled
    }

    protected open fun setClearSearchAvailable(available: Boolean) {
        clearSearchView?.isVisible = available
    }

}
