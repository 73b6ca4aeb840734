/*
 * Turns DealerSelectable items into list rows of type DealerSelectableViewHolder. Each row shows
 * the dealer image or a placeholder, the name, an optional formatted distance and a checkbox.
 * Ticking the checkbox reports the row's model and its new state through onCheckedChanged. Both
 * full binds and payload rebinds reset the checkbox listener around each state update.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.dealer

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter
import com.ralvadex.dm.lib.features.model.ext.DealerExt

class DealerSelectableRenderer constructor(
    context: Context,
    private val valuesFormatter: ValuesFormatter,
    private val onCheckedChanged: (item: DealerSelectable, isSelected: Boolean) -> Unit
) : ViewRenderer<DealerSelectable, DealerSelectableViewHolder>(DealerSelectable::class.java, context) {
    override fun onBindView(
        model: DealerSelectable,
        holder: DealerSelectableViewHolder
    ) {
        val dealer = model.dealer
        // If DealerExt gives a non-empty image URL, dealer.image is loaded full width with the
        // placeholder. Otherwise the placeholder drawable is set straight away.
        if(!TextUtils.isEmpty(DealerExt.getDealerImageUrl(dealer))) ImageDownloadHelper.loadFullWidthImage(holder.imageView, dealer.image, context.resources.getDrawable(R.drawable.dealer_placeholder), true)
        else holder.imageView?.setImageDrawable(context.resources.getDrawable(R.drawable.dealer_placeholder))

        holder.nameView?.text = dealer.name
        // A null distance hides the view and also clears its text, because the let block yields
        // null.
        holder.distanceView?.isVisible = dealer.distance != null
        holder.distanceView?.text = dealer.distance?.let { valuesFormatter.formatDistanceInMeters(it) }

        // Setting isChecked fires any attached listener. Detaching it first stops a recycled row
        // from reporting the new state against the model it was bound to before.
        holder.selectedView?.setOnCheckedChangeListener(null)
        holder.selectedView?.isChecked = model.isSelected
        holder.selectedView?.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChanged(model, isChecked)
        }
    }

    /**
     * This is the partial rebind after the base call. Only the checkbox state and its listener are
     * refreshed for the current model.
     */
    override fun rebindView(model: DealerSelectable, holder: DealerSelectableViewHolder, payloads: MutableList<Any>) {
        super.rebindView(model, holder, payloads)
        holder.selectedView?.setOnCheckedChangeListener(null)
        holder.selectedView?.isChecked = model.isSelected
        holder.selectedView?.setOnCheckedChangeListener { _, selected -> onCheckedChanged(model, selected) }
    }

    override fun createViewHolder(parent: ViewGroup): DealerSelectableViewHolder {
        return DealerSelectableViewHolder(parent)
    }
}
