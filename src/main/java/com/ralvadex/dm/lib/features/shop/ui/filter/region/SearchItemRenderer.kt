/*
 * Renders the search entry row, and clicks go to the given OnItemClickListener through
 * ViewRenderer. SearchItem has no fields, so there is no model data to bind.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

import android.content.Context
import android.view.ViewGroup
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer

class SearchItemRenderer(
    context: Context, onItemClickListener: OnItemClickListener<SearchItem>
) : ViewRenderer<SearchItem, SearchItemViewHolder>(SearchItem::class.java, context, onItemClickListener) {

    override fun createViewHolder(parent: ViewGroup) = SearchItemViewHolder(parent)

    override fun onBindView(model: SearchItem, holder: SearchItemViewHolder) {

    }
}
