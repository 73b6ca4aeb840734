/*
 * Supplies a new ModelModificationDetailFragment for the vehicle-details screen key.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.commons.routing.FragmentProvider

internal object ModificationDetailProvider : FragmentProvider {
    override fun provideFragment() = ModelModificationDetailFragment()
}
