/*
 * Supplies a new ShopFavoritesListFragment whenever the navigator opens the favorites-list screen.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.commons.routing.FragmentProvider
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopFavoritesListFragment

internal object FavoritesListProvider : FragmentProvider {
    override fun provideFragment() = ShopFavoritesListFragment()
}
