/*
 * Finds the title and value text views of a filter row. Every lookup yields null when the row view
 * itself is null.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import android.view.View
import android.widget.TextView
import com.ralvadex.dm.lib.R

class FilterItemHolder(val itemView: View?) {
    val titleView: TextView? = itemView?.findViewById(R.id.title)
    val valueView: TextView? = itemView?.findViewById(R.id.value)
}
