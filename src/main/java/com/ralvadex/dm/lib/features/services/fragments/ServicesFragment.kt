/*
 * Shows a list of services in a RecyclerView whose adapter renders title rows and service item
 * rows. It reads the items from an injected view model and forwards item clicks back to it. The
 * fragment's injection scope comes from the dealers module. The view model is initialised only on
 * first creation, and the list is wired up once the view exists.
 */
package com.ralvadex.dm.lib.features.services.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.features.services.renderers.ServicesItemRenderer
import com.ralvadex.dm.lib.features.services.viewmodels.ServicesViewModel

import javax.inject.Inject

import toothpick.config.Module

class ServicesFragment : BaseFragment() {

    private var listView: RecyclerView? = null
    private var adapter: RendererViewAdapter<Any>? = null

    @Inject
    lateinit var viewModel: ServicesViewModel

    override fun createModule(): Module {
        return modulesProvider.getDealersModule(baseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restored from saved state, so init runs only for a fresh fragment.
        if (savedInstanceState == null) {
            viewModel.init()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_services, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nullable lookup: if the layout lacks R.id.list, listView stays null and the later
        // adapter assignment does nothing.
        listView = view.findViewById<RecyclerView?>(R.id.list)?.apply {
            layoutManager = LinearLayoutManager(view.context)
        }

        adapter = RendererViewAdapter<Any>().apply {
            addRenderer(TitleRenderer(view.context))
            addRenderer(ServicesItemRenderer(view.context) {
                viewModel.onItemClicked(it)
            })
        }

        listView?.adapter = adapter
        adapter?.setItems(viewModel.items)
    }
}
