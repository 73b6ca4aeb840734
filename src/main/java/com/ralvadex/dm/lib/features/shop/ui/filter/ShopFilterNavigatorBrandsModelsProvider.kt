/*
 * Supplies a new ShopFilterBrandsModelsFragment on every call and is registered in
 * ShopFilterNavigator under the brands-and-models key.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.commons.routing.FragmentProvider
import com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels.ShopFilterBrandsModelsFragment

internal object ShopFilterNavigatorBrandsModelsProvider : FragmentProvider {
    override fun provideFragment() = ShopFilterBrandsModelsFragment()
}
