/*
 * Pairs a tab's title string resource with a lambda that builds its fragment only when called.
 */
package com.ralvadex.dm.lib.features.shop.ui

import androidx.annotation.StringRes

import com.ralvadex.dm.lib.commons.fragments.BaseFragment

data class ShopTab(
    @StringRes val titleResId: Int,
    val fragment: () -> BaseFragment
)
