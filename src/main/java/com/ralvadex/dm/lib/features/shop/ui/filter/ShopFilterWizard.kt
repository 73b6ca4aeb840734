/*
 * Defines how to move through the filter screens: start the flow, go back, or open a sub-screen
 * with the data it shows.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import android.os.Bundle

import com.melvitec.sdk.model.Region
import com.melvitec.sdk.model.StockSearchV1Brand

interface ShopFilterWizard {

    fun start(args: Bundle?)

    fun back()

    fun openBrandsAndModels(brands: List<StockSearchV1Brand>)

    fun openRegions(regions: List<Region>)

    fun openDealers(dealerIds: List<String>)
}
