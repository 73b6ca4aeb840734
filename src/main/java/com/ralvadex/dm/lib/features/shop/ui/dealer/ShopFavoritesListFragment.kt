/*
 * Lists favourite dealers for a shop vehicle and lets the user contact one. onCreate hands the
 * vehicle from the arguments to the view model on first creation. The adapter draws dealer rows
 * without the favourite button and requests the next page whenever the loading card binds.
 * onViewCreated subscribes to the view model's contact-select event, which opens a bottom menu
 * whose call and callback items go back to the view model.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.StockVehicleFull
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter
import com.ralvadex.dm.lib.commons.sys.function.Function
import com.ralvadex.dm.lib.commons.ui.BottomMenu
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData
import com.ralvadex.dm.lib.features.dealers.fragments.FavoriteDealersListFragment
import com.ralvadex.dm.lib.features.dealers.renderers.DealerViewHolder
import com.ralvadex.dm.lib.features.dealers.renderers.DealersViewRenderer
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreRenderer
import com.ralvadex.dm.lib.features.dealers.renderers.LoadingMoreViewHolder
import com.ralvadex.dm.lib.features.telematics.ui.More.LoadMoreCard
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

open class ShopFavoritesListFragment: FavoriteDealersListFragment() {

	/**
	 * Set by the member injector and used only to bind the contact menu header.
	 */
	@Inject lateinit var formatter: ValuesFormatter

	/**
	 * This cast throws ClassCastException if the base class holds a different view model type.
	 */
	val vm: ShopFavoritesListViewModel
		get() = viewModel as ShopFavoritesListViewModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The arguments are read only on first creation; if the vehicle key is missing, the cast
		// of null throws.
		if (savedInstanceState == null) {
			vm.stockVehicleFull = arguments?.getSerializable("ARG_STOCK_VEHICLE_FULL") as StockVehicleFull
		}
	}

	override fun onCreateAdapter(): RendererViewAdapter<Any> {
		val adapter = RendererViewAdapter<Any>()
		adapter.setItems(viewModel.items)
		// Binding the loading card is the paging trigger: each time it is bound, onLoadMore is
		// asked for more dealers.
		adapter.addRenderer(object : LoadingMoreRenderer(requireContext()) {
				override fun onBindView(model: LoadMoreCard, holder: LoadingMoreViewHolder) {
					super.onBindView(model, holder)
					viewModel.onLoadMore()
				}
			})
		adapter.addRenderer(object : DealersViewRenderer(
					requireContext(),
					valuesFormatter,
					object : DealersViewRenderer.FavoriteListener<Dealer> {
						override fun onItemClick(model: Dealer, position: Int) {
							viewModel.onClick(model)
						}

						override fun onFavoriteClick(item: Dealer, position: Int) {
							showDeleteDialog(item)
						}

						override fun onShowMap(item: Dealer, position: Int) {
						}
					}
			) {
				override fun onBindView(data: DealerViewData, holder: DealerViewHolder) {
					super.onBindView(data, holder)
					holder.favouriteButtonView.visibility = View.GONE
				}
			})


		return adapter
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Events are delivered on the main thread because the handler builds UI. An error is only
		// logged, and it ends this subscription, so later selections are not shown.
		registerDisposable(
				vm.contactTypeSelectEvent.observeOn(AndroidSchedulers.mainThread())
						.subscribe({ handleContactTypeSelectEvent(it) }, { Timber.e(it) }))
	}

	protected open fun handleContactTypeSelectEvent(dealer: Dealer) {
		// These menu events are logged in addition to the Call event that onCallClick logs itself,
		// so one call produces two analytics entries.
		val menu = BottomMenu(requireActivity(), R.menu.shop_contact_with_dealer, { item ->
			if (item.itemId == R.id.menu_call) {
				analytics.log(R.string.Dealers_Shop_ContactDealer_Call)
				vm.onCallClick(dealer)
			} else if (item.itemId == R.id.menu_callback) {
				analytics.log(R.string.Dealers_Shop_ContactDealer_Callback)
				vm.onCallbackClick(dealer)
			}

			true
		})
		// The header is built from the parent ViewGroup when the menu asks for it, and it is bound
		// to the chosen dealer.
		menu.setHeader(Function<ViewGroup, View> { parent ->
			val header = ShopContactDealerHolder(parent, formatter)
			header.bind(dealer)
			header.itemView
		})
		menu.show()
	}
}
