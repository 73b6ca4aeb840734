/*
 * Dealer search screen for one stock vehicle. It reuses SelectDealerSearchActivity but binds
 * ShopSelectDealerSearchViewModel in the Toothpick module. onCreate reads the vehicle from the
 * launching intent and subscribes to the view model's contact-type events. Each event opens a
 * bottom menu: its header shows the dealer, and each item logs an analytics event before handing
 * the call or callback request to the view model.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import android.os.Bundle
import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.StockVehicleFull
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils
import com.ralvadex.dm.lib.commons.ui.BottomMenu
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.services.activities.SelectDealerSearchActivity
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerSearchViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber
import toothpick.config.Module

open class ShopDealerSearchActivity : SelectDealerSearchActivity() {

    @Inject lateinit var formatter: ValuesFormatter

    override fun getContentLayoutResourceId() = R.layout.activity_contact_dealer_search

    override fun createModule(): Module {
        val module = super.createModule()
        // The vm getter casts viewModel to ShopSelectDealerSearchViewModel, so this binding and
        // that cast must stay in step.
        module.bind(SelectDealerSearchViewModel::class.java).to(ShopSelectDealerSearchViewModel::class.java)
        return module
    }

    val vm: ShopSelectDealerSearchViewModel
        get() = viewModel as ShopSelectDealerSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launching intent must carry a StockVehicleFull under ARG_STOCK_VEHICLE_FULL, because
        // a missing extra makes the non-null cast throw.
        vm.stockVehicleFull = intent.getSerializableExtra("ARG_STOCK_VEHICLE_FULL") as StockVehicleFull

        // Events are delivered on the main thread before any menu is built. Errors are only logged
        // with Timber, and registerDisposable receives the subscription.
        registerDisposable(vm.contactTypeSelectEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Dealer> { this.handleContactTypeSelectEvent(it) },
                        Consumer<Throwable> { throwable -> Timber.e(throwable) }))
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested only when contentView is non-null.
        contentView?.let {
            searchView.requestFocus()
        }
    }

    protected open fun handleContactTypeSelectEvent(dealer: Dealer) {
        val menu = BottomMenu(this, R.menu.shop_contact_with_dealer,
                {
                    when (it.itemId) {
                        R.id.menu_call -> {
                            analytics.log(R.string.Dealers_Shop_ContactDealer_Call)
                            vm.onCallClick(dealer)
                        }
                        R.id.menu_callback -> {
                            analytics.log(R.string.Dealers_Shop_ContactDealer_Callback)
                            vm.onCallbackClick(dealer)
                            // Only the callback choice hides the keyboard. The hiding is posted on
                            // searchView to run 200 ms later, and nothing is posted when
                            // searchView is null.
                            searchView?.postDelayed({UIUtils.hideKeyboard(this, searchView)}, 200L)
                        }
                    }
                    // true is returned for every item, including ids that match neither case
                    // above.
                    true
                })
        // The header lambda builds a ShopContactDealerHolder, binds it to this dealer and returns
        // its itemView.
        menu.setHeader({
            ShopContactDealerHolder(it, formatter ).let {
                it.bind(dealer)
                it.itemView
            }
        })
        menu.show()
    }
}
