/*
 * On click, sets both the dialog's allowed year range and its current selection from the event's
 * min and max years, range first.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import android.view.View

class ProductionYearClickListener(
    private val dialog: ProductionYearDialog,
    private val event: ProductionYearChangeEvent
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setProductionYearsRange(event.minYear, event.maxYear)
        dialog.setProductionYears(event.minYear, event.maxYear)
    }

}
