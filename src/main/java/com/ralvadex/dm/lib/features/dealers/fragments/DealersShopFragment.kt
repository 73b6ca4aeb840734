/*
 * Shows a dealer's shop as one list that mixes shop categories, titles and links, placed inside a
 * DataContainer. In onCreate the injected view model is registered and initialised. Once the view
 * exists, the view model's items are handed to the adapter, and its data-state stream drives the
 * container. Clicks on categories and on links go back to the view model, and resume and pause are
 * passed on to it as well.
 */
package com.ralvadex.dm.lib.features.dealers.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.ui.DataContainer
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.features.dealers.data.model.local.Link
import com.ralvadex.dm.lib.features.dealers.data.model.local.ShopItemViewData
import com.ralvadex.dm.lib.features.dealers.renderers.LinkTextRenderer
import com.ralvadex.dm.lib.features.dealers.renderers.ShopItemViewDataRenderer
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealerShopViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

class DealersShopFragment : BaseFragment() {

    @Inject
    lateinit var vm: DealerShopViewModel

    /**
     * These views are null until onViewCreated runs, so the safe calls make every update a no-op
     * before then.
     */
    private var dataContainerView: DataContainer? = null
    private var itemsView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vm is lateinit, so it must be injected before onCreate runs, or this line throws.
        registerViewModel(vm)
        vm.init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dealers_shop, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            dataContainerView = findViewById(R.id.data_container)
            itemsView = findViewById(R.id.items)
        }

        val adapter = onCreateAdapter(view.context)

        itemsView?.layoutManager = LinearLayoutManager(context)
        itemsView?.adapter = adapter
        // The item list is set once each time the view is created, taken straight from the view
        // model.
        adapter.setItems(vm.items)

        // Updates are moved onto the main thread before they touch views. Errors are only logged,
        // and registerDisposable owns the subscription.
        registerDisposable(vm.dataState.rxObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDataState, { Timber.e(it) }))
    }

    /**
     * The adapter is typed Any so one list can hold shop items, titles and links together.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun onCreateAdapter(context: Context): RendererViewAdapter<Any> =
        RendererViewAdapter<Any>().apply {
            // A tap on a category passes the tapped entry to the view model; the position is
            // ignored.
            addRenderer(ShopItemViewDataRenderer(context, object : OnItemClickListener<ShopItemViewData> {
                override fun onItemClick(data: ShopItemViewData, position: Int) {
                    vm.onShopItemViewDataClicked(data)
                }
            }))
            addRenderer(TitleRenderer(context, false, false))
            addRenderer(LinkTextRenderer(context, object : OnItemClickListener<Link> {
                override fun onItemClick(link: Link, position: Int) {
                    vm.onShopLinkClicked(link)
                }
            }))
        }

    /**
     * Forwards each data state to the container.
     */
    protected open fun setDataState(dataState: DataState) {
        dataContainerView?.setDataState(dataState)
    }

    /**
     * Resume and pause reach the view model only after the base class has handled them.
     */
    override fun onResume() {
        super.onResume()
        vm.onResume()
    }

    override fun onPause() {
        super.onPause()
        vm.onPause()
    }
}
