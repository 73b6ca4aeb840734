/*
 * Turns tab descriptors into pager pages: the count is the list size, titles resolve each tab's
 * string resource, and getItem builds a fresh fragment from the tab's lambda.
 */
package com.ralvadex.dm.lib.features.shop.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ShopFragmentPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val tabs: List<ShopTab>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = tabs[position].fragment.invoke()

    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(tabs[position].titleResId)

}
