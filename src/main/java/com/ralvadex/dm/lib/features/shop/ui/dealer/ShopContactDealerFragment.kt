/*
 * Shows a list of dealers to choose from and then offers ways to contact the chosen one. The
 * fragment builds the toolbar and a RecyclerView whose adapter shares the view model's item list,
 * and hands every tap to the injected view model. It reacts to three view-model streams: data
 * state updates the data container, delete-favourite events open a confirmation dialog, and
 * contact-type events open a bottom menu for calling or requesting a callback. The view model is
 * initialised in onCreate, before views exist, while subscriptions start only once the views are
 * found in onViewCreated.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvitec.sdk.model.Dealer
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog
import com.ralvadex.dm.lib.commons.fragments.BaseFragment
import com.ralvadex.dm.lib.commons.model.ListTitle
import com.ralvadex.dm.lib.commons.sys.function.Consumer
import com.ralvadex.dm.lib.commons.sys.function.Function
import com.ralvadex.dm.lib.commons.ui.BottomMenu
import com.ralvadex.dm.lib.commons.ui.DataContainer
import com.ralvadex.dm.lib.commons.ui.DataState
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData
import com.ralvadex.dm.lib.features.dealers.renderers.DealerViewHolder
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

open class ShopContactDealerFragment : BaseFragment() {

    /**
     * Must be injected before onCreate runs, because onCreate calls init on it straight away.
     */
    @Inject lateinit var viewModel: ShopContactDealerViewModel
    @Inject lateinit var formatter: ValuesFormatter

    /**
     * Assigned in initListView, so it must not be read before onViewCreated has run.
     */
    private lateinit var adapter: RendererViewAdapter<Any>
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Views stay null until onViewCreated, so the safe calls below do nothing if no view has been
     * created yet.
     */
    private var toolbarView: Toolbar? = null
    private var dataContainerView: DataContainer? = null
    private var recyclerView: RecyclerView? = null

    override fun getScreenNameResId(): Int = R.string.Screen_DealersShop_ChooseDealer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start, so a fragment recreated from saved state does not initialise
        // the view model again; baseActivity!! throws if the fragment has no activity at this
        // point.
        if (savedInstanceState == null) {
            viewModel.init(RxPermissions(baseActivity!!), arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shop_dealers_contacts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarView = view.findViewById(R.id.toolbar)
        dataContainerView = view.findViewById(R.id.data_container)
        recyclerView = view.findViewById(R.id.recycler_view)

        initToolbar()
        initListView()

        // All three streams are observed on the main thread because their handlers change views or
        // open dialogs.
        registerDisposable(
                viewModel.getDataState().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { handlerDataState(it) },
                        { Timber.e(it) }),
                viewModel.deleteFavouriteEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { handlerDeleteDealer(it) }),
                viewModel.contactTypeSelectEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { handleContactTypeSelectEvent(it) },
                        { Timber.e(it) })
        )
    }

    private fun initToolbar() {
        toolbarView?.run {
            setNavigationIcon(R.drawable.ic_24_toolbar_close_brand)
            setTitle(R.string.choose_dealer)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            inflateMenu(R.menu.shop_contact_dealer)

            // Returns true only for the search item, which marks it as handled; any other item
            // returns false.
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.menu_search) {
                    viewModel.onSearchClick(); true
                } else {
                    false
                }
            }
        }
    }

    protected open fun initListView() {
        adapter = RendererViewAdapter()
        // Items are taken from the view model rather than copied in, and each item is drawn by
        // whichever renderer added below handles its type.
        adapter.setItems(viewModel.getItems())

        adapter.addRenderer(TitleRenderer(requireContext(), Consumer<ListTitle> { viewModel.onShowAllFavouritesClick() }))
        // Binding the load-more card asks the view model for the next page, so scrolling it into
        // view triggers loading; each rebind of the card calls onLoadMore again.
        adapter.addRenderer(object : LoadingMoreRenderer(requireContext()) {
            override fun onBindView(model: LoadMoreCard, holder: LoadingMoreViewHolder) {
                super.onBindView(model, holder)
                viewModel.onLoadMore()
            }
        })

        // Dealer rows send a favourite tap to onUpdateFavorite, a tap on the distance to
        // onDealerDistanceClick and a tap on the whole row to onDealerSelected.
        adapter.addRenderer(object : DealersViewRenderer(requireContext(),
                formatter,
                object : DealersViewRenderer.FavoriteListener<Dealer> {
                    override fun onFavoriteClick(item: Dealer, position: Int) {
                        viewModel.onUpdateFavorite(item)
                    }

                    override fun onShowMap(item: Dealer, position: Int) {
                        viewModel.onDealerDistanceClick(item)
                    }

                    override fun onItemClick(model: Dealer, position: Int) {
                        viewModel.onDealerSelected(model)
                    }
                }
        ) {
            override fun onBindView(data: DealerViewData, holder: DealerViewHolder) {
                super.onBindView(data, holder)
                // Brands and the favourite toggle are hidden in this list
                holder.brandsContainerView.visibility = View.GONE
                holder.favouriteButtonView.visibility = View.GONE
            }
        })

        linearLayoutManager = LinearLayoutManager(requireContext())
        recyclerView?.run {
            layoutManager = linearLayoutManager
            addItemDecoration(DividerThinDecoration(requireContext(), RecyclerView.VERTICAL))
            // The qualified this is needed because inside run a bare adapter would name the
            // RecyclerView's own property and assign it to itself.
            adapter = this@ShopContactDealerFragment.adapter
        }
    }

    /**
     * Only the positive button changes data, through handlerUpdateDealer; cancelling just
     * dismisses the dialog.
     */
    protected open fun showDeleteDialog(dealer: Dealer) {
        BaseDialog.Builder(requireContext())
                .icon(requireContext().getDrawable(R.drawable.ic_cancel))
                .background(ContextCompat.getColor(requireContext(), R.color.notify_alert))
                .description(getString(R.string.setting_dealers_dialog_delete_desc))
                .positiveText(R.string.delete)
                .positiveCallback { _, _ -> handlerUpdateDealer(dealer) }
                .negativeText(R.string.cancel)
                .cancelListener { it.dismiss() }
                .build()
                .show()
    }

    /**
     * Kept open so subclasses can replace the confirmation step, for example to update without
     * asking.
     */
    protected open fun handlerDeleteDealer(dealer: Dealer) {
        showDeleteDialog(dealer)
    }

    protected open fun handlerUpdateDealer(dealer: Dealer) {
        viewModel.updateFavorite(dealer)
    }

    /**
     * The container decides from the state what to show, such as content, loading or an error.
     */
    protected open fun handlerDataState(dataState: DataState) {
        dataContainerView?.setDataState(dataState)
    }

    protected open fun handleContactTypeSelectEvent(dealer: Dealer) {

        // Each contact choice is logged to analytics before it is forwarded; the listener returns
        // true even for an item it does not recognise, so every tap counts as handled.
        val bottomMenu = BottomMenu(requireActivity(), R.menu.shop_contact_with_dealer) { menuItem ->
            if (menuItem.itemId == R.id.menu_call) {
                analytics.log(R.string.Dealers_Shop_ContactDealer_Call)
                viewModel.onCallClick(dealer)
            } else if (menuItem.itemId == R.id.menu_callback) {
                analytics.log(R.string.Dealers_Shop_ContactDealer_Callback)
                viewModel.onCallbackClick(dealer)
            }
            true
        }

        // The header is built from the menu's parent view and bound to the same dealer, so the
        // menu shows which dealer is being contacted.
        bottomMenu.setHeader(Function { parent ->
            val holder = ShopContactDealerHolder(parent, formatter)
            holder.bind(dealer)
            return@Function holder.itemView
        })
        bottomMenu.show()
    }
}
