/*
 * Binds RegionSelectable rows into RegionSelectableViewHolder. The region and country names go to
 * the two text views, and the selection goes to the checkbox. Each bind installs a new checkbox
 * listener that reports a toggle together with the model bound at that moment. The receiver, such
 * as ShopFilterRegionsViewModel.onRegionSelected, can then find the row by equality.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.region

import android.content.Context
import android.view.ViewGroup
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer

class RegionSelectableRenderer(
    context: Context,
    private val onCheckedChanged: (RegionSelectable, Boolean) -> Unit
) : ViewRenderer<RegionSelectable, RegionSelectableViewHolder>(RegionSelectable::class.java, context) {

    override fun onBindView(model: RegionSelectable, holder: RegionSelectableViewHolder) {
        holder.cityView?.text = model.region.name
        // A region without a country leaves the country text empty.
        holder.countryView?.text = model.region.country?.name
        // Detach the listener so that restoring the state isn't reported as a user change
        holder.selectedView?.setOnCheckedChangeListener(null)
        holder.selectedView?.isChecked = model.isSelected
        holder.selectedView?.setOnCheckedChangeListener { _, checked ->
            onCheckedChanged(model, checked)
        }
    }

    override fun rebindView(model: RegionSelectable, holder: RegionSelectableViewHolder, payloads: MutableList<Any>) {
        super.rebindView(model, holder, payloads)
        // Same order as in onBindView: the checkbox is set while no listener is attached, so only
        // user toggles are reported.
        holder.selectedView?.setOnCheckedChangeListener(null)
        holder.selectedView?.isChecked = model.isSelected
        holder.selectedView?.setOnCheckedChangeListener { _, checked ->
            onCheckedChanged(model, checked)
        }
    }

    override fun createViewHolder(parent: ViewGroup) = RegionSelectableViewHolder(parent)
}
