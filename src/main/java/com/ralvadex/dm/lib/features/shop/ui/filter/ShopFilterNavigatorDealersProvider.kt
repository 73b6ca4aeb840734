/*
 * Supplies a new ShopFilterDealerFragment on every call and is registered in ShopFilterNavigator
 * under the dealers key.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.commons.routing.FragmentProvider
import com.ralvadex.dm.lib.features.shop.ui.filter.dealer.ShopFilterDealerFragment

internal object ShopFilterNavigatorDealersProvider : FragmentProvider {
    override fun provideFragment() = ShopFilterDealerFragment()
}
