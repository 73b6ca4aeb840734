/*
 * Inflates the brand row layout through the base holder and looks up its child views once, so the
 * renderer can bind text, checkbox icons, the expand button and the models container.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.BaseViewHolder

class BrandSelectableViewHolder(parentView: ViewGroup) :
    BaseViewHolder(parentView, R.layout.item_brand_selectable) {
    val brandContainerView: LinearLayout? = itemView?.findViewById(R.id.brand_container)
    val expandCollapseButtonView: ImageView? = itemView?.findViewById(R.id.expand_collapse_button)
    val titleView: TextView? = itemView?.findViewById(R.id.title)
    val selectedView: ImageView? = itemView?.findViewById(R.id.selected)
    /**
     * The renderer adds model rows here only while the brand is expanded.
     */
    val modelsContainerView: LinearLayout? = itemView?.findViewById(R.id.models_container)
}
