/*
 * Dealer map screen for the shop flow. It reuses DealersOnMapActivity with
 * ShopDealersOnMapViewModel bound in its Toothpick module, and it adds a select button. It answers
 * the view model's contact-type events with a bottom menu. The menu header shows the dealer, and
 * each item logs an analytics event before passing the call or callback request to the view model.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import android.os.Bundle
import android.view.View
import com.melvitec.sdk.model.Dealer
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.ui.BottomMenu
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity
import com.ralvadex.dm.lib.features.dealers.viewmodels.DealersOnMapViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import timber.log.Timber
import toothpick.config.Module

open class ShopDealersOnMapActivity : DealersOnMapActivity() {

    override fun getScreenNameResId(): Int? = R.string.Screen_DealersShop_DealersOnMap

    override fun createModule(): Module {
        val module = super.createModule()
        // The vm getter casts viewModel to ShopDealersOnMapViewModel, so this binding and that
        // cast must stay in step.
        module.bind(DealersOnMapViewModel::class.java).to(ShopDealersOnMapViewModel::class.java)
        return module
    }

    override fun getContentLayoutResourceId() = R.layout.activity_shop_dealers_on_map

    val vm: ShopDealersOnMapViewModel
        get() = viewModel as ShopDealersOnMapViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.dealers_on_map)

        // Selecting a dealer goes through viewModel.selectDealer and then hides the dealer info
        // panel.
        findViewById<View>(R.id.btn_dealer_select).setOnClickListener {
            viewModel.selectDealer()
            setDealerInfoShow(false)
        }

        // Events are delivered on the main thread, and errors are only logged with Timber.
        registerDisposable(vm.contactTypeSelectEvent
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Dealer> { this.handleContactTypeSelectEvent(it) },
                        Consumer<Throwable> { throwable -> Timber.e(throwable) }))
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
                            // Unlike the search screen, the callback choice does not hide the
                            // keyboard here.
                            vm.onCallbackClick(dealer)
                        }
                    }
                    // true is returned for every item, including ids that match neither case
                    // above.
                    true
                })
        menu.setHeader({
            ShopContactDealerHolder(it, valuesFormatter).let {
                it.bind(dealer)
                it.itemView
            }
        })
        menu.show()
    }
}
