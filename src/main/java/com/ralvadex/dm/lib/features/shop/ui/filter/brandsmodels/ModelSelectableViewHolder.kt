/*
 * Wraps one model row view, either an existing child view or one freshly inflated for a parent,
 * and finds its title and checkbox views.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvadex.dm.lib.R

class ModelSelectableViewHolder(view: View): RecyclerView.ViewHolder(view) {
    /**
     * Inflates without attaching; the renderer adds itemView to the container itself.
     */
    constructor(parentView: ViewGroup): this(LayoutInflater
        .from(parentView.context)
        .inflate(R.layout.item_model_selectable, parentView, false))

    val modelTitleView: TextView? = itemView?.findViewById(R.id.title)
    val modelSelectedView: ImageView? = itemView?.findViewById(R.id.selected)
}
