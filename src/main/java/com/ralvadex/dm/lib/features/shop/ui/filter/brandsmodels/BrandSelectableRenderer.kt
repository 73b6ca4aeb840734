/*
 * Binds brand rows in a recycler list, drawing each brand's tri-state checkbox and an expandable
 * list of model rows built by hand inside the row. Expansion state lives in a SparseBooleanArray
 * keyed by adapter position and shared by all rows, so it survives view recycling. Clicks on a
 * brand or model checkbox go to the two callbacks; the renderer never changes selection itself and
 * relies on the list being rebound with new data. onBindView draws everything from scratch, while
 * rebindView refreshes the views in place and keeps the model rows already in the container.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import android.content.Context
import android.util.SparseBooleanArray
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer

class BrandSelectableRenderer(
    context: Context,
    private val onBrandStateClickListener: (BrandSelectable) -> Unit,
    private val onModelStateClickListener: (BrandSelectable, ModelSelectable) -> Unit) :
    ViewRenderer<BrandSelectable, BrandSelectableViewHolder>(BrandSelectable::class.java, context) {

    /**
     * Missing keys read as false, so every brand starts collapsed.
     */
    private val expandes: SparseBooleanArray = SparseBooleanArray()

    override fun onBindView(
        brand: BrandSelectable,
        holder: BrandSelectableViewHolder) {
        with(holder) {
            (brandContainerView?.layoutParams as LinearLayout.LayoutParams).setMargins(0, 1, 0, 0)
            titleView?.text = brand.brand.name
            selectedView?.setImageResource(when (brand.state) {
                BrandSelectableState.OFF -> R.drawable.ic_24_checkbox_off
                BrandSelectableState.HALF -> R.drawable.ic_24_checkbox_half
                BrandSelectableState.ON -> R.drawable.ic_24_checkbox_on
            })
            expandCollapseButtonView?.setOnClickListener {
                // Reads adapterPosition at click time, so the toggle lands on the row's current
                // position rather than the one it was bound at.
                expandes.put(adapterPosition, !expandes.get(adapterPosition))
                expand(brand, holder, expandes.get(adapterPosition))
            }
            // Restores the saved expansion without animation, so a recycled view does not visibly
            // spin its arrow when it scrolls in.
            expand(brand, holder, expandes.get(adapterPosition), false)
            selectedView?.setOnClickListener {
                onBrandStateClickListener(brand)
            }
        }
    }

    private fun expand(model: BrandSelectable, viewHolder: BrandSelectableViewHolder, expand: Boolean, animate: Boolean = true) {
        // Expanded shows the arrow at 0 degrees; collapsed flips it to 180.
        val angle = if (expand) 0F else 180F
        if (animate) {
            viewHolder.expandCollapseButtonView?.animate()?.rotation(angle)?.start()
        } else {
            viewHolder.expandCollapseButtonView?.rotation = angle
        }
        viewHolder.modelsContainerView?.apply {
            // Clears old rows first, so collapsing leaves the container empty and expanding never
            // stacks duplicate rows.
            removeAllViews()
            if (expand) {
                model.models.map { selectable ->
                    ModelSelectableViewHolder(this).apply {
                        modelTitleView?.text = selectable.model.name
                        modelSelectedView?.setImageResource(if (selectable.isSelected) R.drawable.ic_24_checkbox_on else R.drawable.ic_24_checkbox_off)
                        modelSelectedView?.setOnClickListener {
                            onModelStateClickListener(model, selectable)
                        }
                    }
                }.forEach {
                    addView(it.itemView)
                }
            }
        }
    }

    override fun rebindView(brand: BrandSelectable, holder: BrandSelectableViewHolder, payloads: MutableList<Any>) {
        with(holder) {
            titleView?.text = brand.brand.name
            selectedView?.setImageResource(when (brand.state) {
                BrandSelectableState.OFF -> R.drawable.ic_24_checkbox_off
                BrandSelectableState.HALF -> R.drawable.ic_24_checkbox_half
                BrandSelectableState.ON -> R.drawable.ic_24_checkbox_on
            })
            expandCollapseButtonView?.setOnClickListener {
                expandes.put(adapterPosition, !expandes.get(adapterPosition))
                expand(brand, holder, expandes.get(adapterPosition))
            }
            selectedView?.setOnClickListener {
                onBrandStateClickListener(brand)
            }
            // Rebinds the model rows already shown in the container
            for (i in 0..(modelsContainerView?.childCount ?: 0)) {
                modelsContainerView?.children?.map {
                    ModelSelectableViewHolder(it)
                }?.forEachIndexed { j, it ->
                    it.apply {
                        // Child index j picks the model, so rows are matched to models by order; a
                        // collapsed container has no children and binds none.
                        val modelSelectable = brand.models[j]
                        modelTitleView?.text = modelSelectable.model.name
                        modelSelectedView?.setImageResource(if (modelSelectable.isSelected) R.drawable.ic_24_checkbox_on else R.drawable.ic_24_checkbox_off)
                        // Replaces the listener so clicks report the fresh ModelSelectable rather
                        // than the one captured when the row was built.
                        modelSelectedView?.setOnClickListener {
                            onModelStateClickListener(brand, modelSelectable)
                        }
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): BrandSelectableViewHolder {
        return BrandSelectableViewHolder(parent)
    }
}
