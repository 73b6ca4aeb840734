/*
 * Carries out wizard steps by sending screens built by Screens.SHOP to the main router. start
 * replaces the current screen, the open methods push a new screen on top of it, and back exits.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import android.os.Bundle

import androidx.core.os.bundleOf

import com.melvitec.sdk.model.Region
import com.melvitec.sdk.model.StockSearchV1Brand
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens

import javax.inject.Inject

open class ShopFilterWizardImpl @Inject constructor(private val mainRouter: MainRouter) : ShopFilterWizard {

    override fun start(args: Bundle?) {
        // A null bundle becomes an empty one, so the main screen always receives a Bundle; the
        // activity passes its intent extras here.
        mainRouter.replaceScreen(Screens.SHOP.createShopFilterMain(args ?: bundleOf()))
    }

    override fun back() {
        mainRouter.exit()
    }

    override fun openBrandsAndModels(brands: List<StockSearchV1Brand>) {
        // Each open method passes its list unchanged into the screen it creates, and each pushes a
        // screen instead of replacing one, so back returns to the previous screen.
        mainRouter.navigateTo(Screens.SHOP.createShopFilterBrandModels(brands))
    }

    override fun openRegions(regions: List<Region>) {
        mainRouter.navigateTo(Screens.SHOP.createShopFilterRegions(regions))
    }

    override fun openDealers(dealerIds: List<String>) {
        mainRouter.navigateTo(Screens.SHOP.createShopFilterDealers(dealerIds))
    }

}
