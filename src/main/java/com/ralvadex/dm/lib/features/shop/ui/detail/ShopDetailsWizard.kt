package com.ralvadex.dm.lib.features.shop.ui.detail

import android.os.Bundle

import com.melvitec.sdk.model.DealerSearchInfo
import com.melvitec.sdk.model.StockVehicleFull
import com.melvitec.sdk.model.StockVehicleSearch

/**
 * Simple wizard for flow in the shop details app
 */
interface ShopDetailsWizard {
    /**
     * Initializes the flow for the shop app
     */
    fun start(extras: Bundle?)

    /**
     * Takes the search-result form of the vehicle, while the contact methods need
     * StockVehicleFull.
     */
    fun openVehicleDetails(vehicle: StockVehicleSearch)

    fun openContactDealer(vehicle: StockVehicleFull)

    fun openContactFavoriteDealer(vehicle: StockVehicleFull)
    
    fun openContactSearch(vehicle: StockVehicleFull, searchInfo: DealerSearchInfo)
    
    fun back()
}
