/*
 * Carries the available choices and the subset the user selected.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

data class MultiChoiceEvent<T>(val items: List<T>,
                               val selectedItems: List<T>
)
