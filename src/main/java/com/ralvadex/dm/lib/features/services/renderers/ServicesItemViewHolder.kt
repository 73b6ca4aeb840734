/*
 * Inflates item_services_list without attaching it to the parent, which RecyclerView attaches
 * itself, and looks up the icon and title views once so each bind reuses them.
 */
package com.ralvadex.dm.lib.features.services.renderers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvadex.dm.lib.R

class ServicesItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
    .inflate(R.layout.item_services_list, parent, false)) {
    val iconView: ImageView = itemView.findViewById(R.id.icon)
    val titleView: TextView = itemView.findViewById(R.id.title)
}
