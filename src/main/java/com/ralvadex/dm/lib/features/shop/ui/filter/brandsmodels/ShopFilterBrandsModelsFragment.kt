/*
 * Shows the brand and model picker of the shop filter: a list of selectable brand rows, a toolbar
 * with back navigation and a reset action, and a subtitle with the number of selected entries. The
 * injected view model is initialized from the fragment arguments in onCreate and supplies the list
 * items. Row taps, reset, back press and toolbar navigation are all forwarded to the view model.
 * Two view model streams, observed on the main thread, drive the subtitle and the reset item's
 * enabled state. The toolbar menu is inflated before those streams are subscribed, so the reset
 * item already exists when the first value arrives.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space.GapRenderer
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.ui.DataContainer
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

class ShopFilterBrandsModelsFragment : BaseFragment() {

    /**
     * Must be set by the member injector before onCreate runs, because onCreate calls onInit on it
     * and reading a lateinit property before it is set throws.
     */
    @Inject
    lateinit var vm: ShopFilterBrandsModelsViewModel

    private var toolbarView: Toolbar? = null
    private var dataContainerView: DataContainer? = null
    private var itemsView: RecyclerView? = null

    private var resetMenuItem: MenuItem? = null

    override fun getScreenNameResId(): Int? = R.string.Screen_DealersShop_FilterMakeAndModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes the arguments bundle as is, so the view model receives null when the fragment was
        // created without arguments.
        vm.onInit(arguments)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Bound to this fragment's lifecycle, so it is only active while the fragment is started
        // and is dropped when the fragment is destroyed. Being enabled, it takes over the system
        // back press and routes it to onClose, like the toolbar navigation icon.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                vm.onClose()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_shop_filter_brands_models, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarView = view.findViewById(R.id.toolbar)
        dataContainerView = view.findViewById(R.id.data_container)
        itemsView = view.findViewById(R.id.items)

        val context = view.context
        val adapter = onCreateAdapter(context)

        itemsView?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(DividerThinDecoration(context, DividerItemDecoration.VERTICAL))
        }

        toolbarView?.apply {
            setNavigationIcon(R.drawable.ic_24_toolbar_back_brand)
            setNavigationOnClickListener { vm.onClose() }
            setTitle(R.string.shop_make_model)

            // resetMenuItem is captured here, before the subscriptions below, so the first
            // isResetEnabled value reaches a real menu item.
            inflateMenu(R.menu.filter_reset)
            resetMenuItem = menu.findItem(R.id.action_reset)
            setOnMenuItemClickListener { onToolbarMenuItemClick(it) }
        }

        // The items are read once from the view model when the view is created.
        adapter.setItems(vm.items)

        // Both results touch views, so they are moved to the main thread. An error is only logged,
        // and that stream then stops updating the toolbar.
        registerDisposable(
                vm.getSelectedCount()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setSelectedCount) { error -> Timber.e(error) },
                vm.isResetEnabled()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setResetEnabled) { error -> Timber.e(error) }
        )
    }

    /**
     * Brand taps go to onToggleBrand, and model taps go to onToggleModel together with their
     * brand. GapRenderer adds spacing sized by offset_32.
     */
    protected fun onCreateAdapter(context: Context): RendererViewAdapter<Any> {
        return RendererViewAdapter<Any>().apply {
            addRenderer(BrandSelectableRenderer(context,
                    { brand -> vm.onToggleBrand(brand) },
                    { brand, model -> vm.onToggleModel(brand, model) }))
            addRenderer(GapRenderer(context, R.dimen.offset_32))
        }
    }

    protected fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        // Returns true only for the reset action, which marks the click as handled. Any other item
        // is left to other handlers.
        return when (item.itemId) {
            R.id.action_reset -> {
                vm.onResetClick()
                true
            }
            else -> false
        }
    }

    protected fun setSelectedCount(count: Int) {
        toolbarView?.apply {
            // The shop_filter_selected string is used as a format pattern that receives the count;
            // for example, a count of 3 is inserted into that text.
            subtitle = String.format(getString(R.string.shop_filter_selected), count)
        }
    }

    protected fun setResetEnabled(isEnabled: Boolean) {
        // This is ignored if the toolbar menu was never inflated, because resetMenuItem is then
        // still null.
        resetMenuItem?.isEnabled = isEnabled
    }

}
