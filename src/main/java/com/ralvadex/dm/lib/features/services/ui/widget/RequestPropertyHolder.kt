/*
 * Looks up and keeps the title and value text views of an item view, found directly or through a
 * parent and a child id.
 */
package com.ralvadex.dm.lib.features.services.ui.widget

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.ralvadex.dm.lib.R

class RequestPropertyHolder(itemView: View) {

    val titleView: TextView = itemView.findViewById(R.id.title)
    val valueView: TextView = itemView.findViewById(R.id.value)

    constructor(@IdRes id: Int, parent: View) : this(parent.findViewById<View>(id))

}
