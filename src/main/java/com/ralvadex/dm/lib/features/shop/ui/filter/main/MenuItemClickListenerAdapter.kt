/*
 * Lets a Kotlin function act as a Toolbar menu listener, passing the possibly null item through
 * and returning its Boolean as the handled flag.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

internal class MenuItemClickListenerAdapter(
	private val function: (MenuItem?) -> Boolean
) : Toolbar.OnMenuItemClickListener {
	override fun onMenuItemClick(item: MenuItem?) = function.invoke(item)
}
