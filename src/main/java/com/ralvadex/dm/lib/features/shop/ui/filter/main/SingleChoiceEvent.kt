/*
 * Pairs a list of items with an optional selected item, which may be null.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

data class SingleChoiceEvent<T>(
	val items: List<T>,
	val selectedItem: T?
)
