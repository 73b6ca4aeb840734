/*
 * Holds one list row inflated from item_stocks_list by BaseViewHolder and looks up its icon, title
 * and count views once, when the holder is constructed.
 */
package com.ralvadex.dm.lib.features.dealers.renderers

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.BaseViewHolder

class ShopItemViewDataViewHolder(parent: ViewGroup) : BaseViewHolder(parent, R.layout.item_stocks_list) {

    val iconView: ImageView = itemView.findViewById(R.id.icon)
    val titleView: TextView = itemView.findViewById(R.id.title)
    val countView: TextView = itemView.findViewById(R.id.count)

}
