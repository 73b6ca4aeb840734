/*
 * Holds the views of one shop list row, looked up once, so that StockVehicleSearchRenderer can
 * fill them on each bind without searching the view tree again.
 */
package com.ralvadex.dm.lib.features.shop.ui.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvadex.dm.lib.R

/**
 * Holder for [StockVehicleSearchRenderer]
 */
class StockVehicleSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * findViewById returns null if the layout has no view with that id, which is why these fields
     * are nullable and the renderer reaches them through safe calls.
     */
    var imageView: ImageView? = itemView.findViewById(R.id.image)
    var typeView: TextView? = itemView.findViewById(R.id.type)
    var brandNameView: TextView? = itemView.findViewById(R.id.brand_name)
    var yearView: TextView? = itemView.findViewById(R.id.year)
    var priceView: TextView? = itemView.findViewById(R.id.price)
    var askForPriceView: TextView? = itemView.findViewById(R.id.ask_for_price)
    var modificationNameView: TextView? = itemView.findViewById(R.id.modification_name)
    var bottomDividerView: View? = itemView.findViewById(R.id.bottom_divider)
}
