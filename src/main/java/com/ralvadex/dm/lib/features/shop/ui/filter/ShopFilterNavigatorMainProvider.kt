/*
 * Supplies a new ShopFilterMainFragment on every call and is registered in ShopFilterNavigator
 * under the main screen key.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.commons.routing.FragmentProvider
import com.ralvadex.dm.lib.features.shop.ui.filter.main.ShopFilterMainFragment

internal object ShopFilterNavigatorMainProvider : FragmentProvider {
    override fun provideFragment() = ShopFilterMainFragment()
}
