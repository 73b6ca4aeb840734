/*
 * Turns wizard steps into MainRouter commands for the shop details flow. start replaces the
 * current screen with the vehicle details for the search result in the launch extras. The open
 * methods push a new screen on top, and back leaves the current one. Every step is a single router
 * call, so the order of screens follows the order of calls.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import android.os.Bundle

import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.model.StockVehicleSearch
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens

import javax.inject.Inject

class ShopDetailsWizardImpl @Inject constructor(val router: MainRouter) : ShopDetailsWizard {

    /**
     * The extras must hold a StockVehicleSearch under ARG_STOCK_VEHICLE_SEARCH. With a null Bundle
     * or a missing key the lookup yields null, and the cast to the non-null type then throws.
     * Replacing rather than pushing leaves no empty screen beneath the first one.
     */
    override fun start(extras: Bundle?) {
        router.replaceScreen(
                Screens.SHOP.createVEhicleDetails(extras?.getSerializable("ARG_STOCK_VEHICLE_SEARCH") as StockVehicleSearch))
    }

    override fun openVehicleDetails(vehicle: StockVehicleSearch) {
        router.navigateTo(Screens.SHOP.createVEhicleDetails(vehicle))
    }

    override fun openContactDealer(vehicle: StockVehicleFull) {
        router.navigateTo(Screens.SHOP.createSelectDealer(vehicle))
    }

    override fun openContactFavoriteDealer(vehicle: StockVehicleFull) {
        router.navigateTo(Screens.SHOP.createContactFavoriteDealer(vehicle))
    }

    override fun openContactSearch(vehicle: StockVehicleFull, searchInfo: DealerSearchInfo) {
        // The screen factory takes the search info first, the reverse of this method's parameters.
        router.navigateTo(Screens.SHOP.createShopContactSearch(searchInfo, vehicle))
    }

    override fun back() {
        // Leaves the current screen through the router.
        router.exit()
    }
}
