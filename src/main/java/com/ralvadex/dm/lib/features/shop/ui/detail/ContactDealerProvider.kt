/*
 * Supplies a new ShopContactDealerFragment each time the navigator asks for the contact-dealer
 * screen.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.commons.routing.FragmentProvider
import com.ralvadex.dm.lib.features.shop.ui.dealer.ShopContactDealerFragment

internal object ContactDealerProvider : FragmentProvider {
    override fun provideFragment() = ShopContactDealerFragment()

}
