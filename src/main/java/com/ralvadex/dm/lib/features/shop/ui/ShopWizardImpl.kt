/*
 * Implements the shop wizard by turning each step into a MainRouter call that carries a
 * ScreenStruct built by Screens.SHOP.
 */
package com.ralvadex.dm.lib.features.shop.ui

import android.os.Bundle

import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.model.StockVehicleSearch
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens

import javax.inject.Inject

class ShopWizardImpl @Inject constructor(
    private val mainRouter: MainRouter
) : ShopWizard {

    override fun start(args: Bundle?) {
        // A null args becomes an empty Bundle, so createShopList always receives a bundle. This
        // step uses replaceScreen, while the filter and detail steps use navigateTo.
        mainRouter.replaceScreen(Screens.SHOP.createShopList(args?: Bundle()))
    }

    override fun back() {
        // Going back delegates entirely to the router's exit.
        mainRouter.exit()
    }

    override fun openFilter(type: String) {
        mainRouter.navigateTo(Screens.SHOP.createShopFilter(type))
    }

    override fun openDetail(vehicle : StockVehicleSearch) {
        mainRouter.navigateTo(Screens.SHOP.createShopItemDetails(vehicle))
    }

    override fun openContactDealer(item: StockVehicleFull) {
    }

    override fun openContactDealerFavourites(item: StockVehicleFull) {
    }
}
