/*
 * Declares the steps of the shop flow: starting at the list, going back, and opening the filter,
 * detail and dealer-contact screens for a vehicle.
 */
package com.ralvadex.dm.lib.features.shop.ui

import android.os.Bundle

import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.model.StockVehicleSearch

interface ShopWizard {
    fun start(args: Bundle?)

    fun back()

    fun openFilter(type : String)

    fun openDetail(vehicle : StockVehicleSearch)

    fun openContactDealer(item: StockVehicleFull)
    fun openContactDealerFavourites(item: StockVehicleFull)
}
