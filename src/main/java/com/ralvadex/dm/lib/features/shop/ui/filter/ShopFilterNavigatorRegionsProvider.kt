/*
 * Supplies a new ShopFilterRegionsFragment on every call and is registered in ShopFilterNavigator
 * under the regions key.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.commons.routing.FragmentProvider
import com.ralvadex.dm.lib.features.shop.ui.filter.region.ShopFilterRegionsFragment

internal object ShopFilterNavigatorRegionsProvider : FragmentProvider {
    override fun provideFragment() = ShopFilterRegionsFragment()
}
