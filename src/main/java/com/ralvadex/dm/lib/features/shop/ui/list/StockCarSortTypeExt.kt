/*
 * Maps each StockCarSortType value to the string resource used as its title; the JvmName
 * annotation gives Java callers a StockCarSortTypeExt class to call it through.
 */
@file:JvmName("StockCarSortTypeExt")

package com.ralvadex.dm.lib.features.shop.ui.list

import androidx.annotation.StringRes
import com.melvitec.sdk.model.StockCarSortType
import com.ralvadex.dm.lib.R

val StockCarSortType.titleResId: Int
    @StringRes
    get() = when (this) {
        StockCarSortType.DEFAULT -> R.string.shop_sort_by_default
        StockCarSortType.POPULAR_FIRST -> R.string.shop_sort_by_default
        StockCarSortType.NEWEST_FIRST -> R.string.shop_sort_by_newest_first
        StockCarSortType.CHEAP_FIRST -> R.string.shop_sort_by_cheap_first
        StockCarSortType.EXPENSIVE_FIRST -> R.string.shop_sort_by_expensive_first
        StockCarSortType.OLD_YEAR_FIRST -> R.string.shop_sort_by_old_year_first
        StockCarSortType.NEW_YEAR_FIRST -> R.string.shop_sort_by_new_year_first
        StockCarSortType.LOW_MILEAGE_FIRST -> R.string.shop_sort_by_low_mileage_first
        StockCarSortType.HIGH_MILEAGE_FIRST -> R.string.shop_sort_by_high_mileage_first
        StockCarSortType.NAME -> R.string.shop_sort_by_name
    }
