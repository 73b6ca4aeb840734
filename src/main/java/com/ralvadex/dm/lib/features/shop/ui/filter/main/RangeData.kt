/*
 * Holds integer bounds plus selected start and end values for a range.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

data class RangeData(val minValue: Int = 0, val maxValue: Int = 0, val startValue: Int = 0, val endValue: Int = 0) {
    /**
     * False only when both bounds are zero, as in the default RangeData().
     */
    val isAvailable = minValue != 0 || maxValue != 0

    companion object {
        val ONE = RangeData(0, 1, 0, 1)
    }
}
