/*
 * Inflates item_region_selectable and looks up the city and country text views and the selection
 * checkbox once per holder, for RegionSelectableRenderer to fill.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.BaseViewHolder

class RegionSelectableViewHolder(parentView: ViewGroup) : BaseViewHolder(parentView, R.layout.item_region_selectable) {
    val cityView = itemView.findViewById<TextView>(R.id.city)
    val countryView = itemView.findViewById<TextView>(R.id.country)
    val selectedView = itemView.findViewById<CheckBox>(R.id.selected)
}
