/*
 * Finds the image, name, distance and checkbox views in the item_dealer_selectable layout so the
 * dealer renderer can fill them. Each reference is nullable and stays null if the layout lacks
 * that id.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.dealer

import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.BaseViewHolder

class DealerSelectableViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_dealer_selectable) {
    val imageView: ImageView? = itemView.findViewById(R.id.image)
    val nameView: TextView? = itemView.findViewById(R.id.name)
    /**
     * The distance text is shown in a Button rather than a TextView.
     */
    val distanceView: Button? = itemView.findViewById(R.id.distance)
    val selectedView: CheckBox? = itemView.findViewById(R.id.selected)

}
