/*
 * Renders a ServicesItem as a list row. Its icon and title resources come from ServicesItemExt,
 * and tapping the row passes the model to onItemClick. The base ViewRenderer is registered for
 * ServicesItem::class.java, and createViewHolder supplies the holder that onBindView fills.
 */
package com.ralvadex.dm.lib.features.services.renderers

import android.content.Context
import android.view.ViewGroup

import com.ralvadex.dm.lib.appconfig.ext.ServicesItemExt
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesItem
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer

class ServicesItemRenderer(
    context: Context,
    val onItemClick: (ServicesItem) -> Unit
) : ViewRenderer<ServicesItem, ServicesItemViewHolder>(ServicesItem::class.java, context) {

    override fun onBindView(model: ServicesItem, holder: ServicesItemViewHolder) {
        holder.itemView.run {

            holder.iconView.setImageResource(ServicesItemExt.getIcon(model))
            holder.titleView.setText(context.getText(ServicesItemExt.getTitle(model)))

            // Each bind replaces the previous listener, so a recycled row always reports the model
            // it was last bound to.
            holder.itemView.setOnClickListener {
                onItemClick(model)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): ServicesItemViewHolder = ServicesItemViewHolder(parent)
}
