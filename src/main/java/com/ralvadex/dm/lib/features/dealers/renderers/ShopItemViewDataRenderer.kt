/*
 * Binds a ShopItemViewData to one row of a renderer-based list. The ViewRenderer base receives the
 * model class, context and click listener. createViewHolder inflates a ShopItemViewDataViewHolder
 * for a parent, and onBindView fills its icon, title and count views from the model.
 */
package com.ralvadex.dm.lib.features.dealers.renderers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils
import com.ralvadex.dm.lib.features.dealers.data.model.local.ShopItemViewData
import com.ralvadex.dm.lib.features.dealers.data.model.local.iconResId
import com.ralvadex.dm.lib.features.dealers.data.model.local.titleResId

class ShopItemViewDataRenderer(context: Context, itemClickListener: OnItemClickListener<ShopItemViewData>) :
    ViewRenderer<ShopItemViewData, ShopItemViewDataViewHolder>(ShopItemViewData::class.java, context, itemClickListener) {

    /**
     * Icon and title both come from ShopItemViewDataExt; titleResId must be a string
     * resource id, because it is passed to getString.
     */
    override fun onBindView(model: ShopItemViewData, holder: ShopItemViewDataViewHolder) {
        holder.iconView.setImageResource(model.iconResId)
        holder.titleView.text = context.getString(model.titleResId)
        // For a count of 3 the badge is shown; for 0 or below it is GONE and takes no layout
        // space, though its text is still assigned on the next line.
        holder.countView.visibility = if (model.count > 0) View.VISIBLE else View.GONE
        holder.countView.text = NumberUtils.getInteger(model.count)
    }

    override fun createViewHolder(parent: ViewGroup): ShopItemViewDataViewHolder {
        return ShopItemViewDataViewHolder(parent)
    }
}
