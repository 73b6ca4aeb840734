/*
 * Holds the views of one recommended-vehicle row. The constructor inflates
 * item_recommended_vehicle into the given parent without attaching it, as RecyclerView requires,
 * and looks up the image, name, year, price and ask-for-price views once.
 */
package com.ralvadex.dm.lib.features.shop.ui.newcars.modifications.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvadex.dm.lib.R

class RecommendedVehicleItemHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_recommended_vehicle, parent, false)
) {
    val imageView: ImageView = itemView.findViewById(R.id.image)
    val nameView: TextView = itemView.findViewById(R.id.name)
    val yearView: TextView = itemView.findViewById(R.id.year)
    val priceView: TextView = itemView.findViewById(R.id.price)
    val askForPriceView: TextView = itemView.findViewById(R.id.ask_for_price)
}
