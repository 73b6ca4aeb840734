/*
 * Pairs a brand with its selectable models and derives the brand's checkbox state from them.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import com.melvitec.sdk.model.StockSearchV1Brand

data class BrandSelectable(
    val brand: StockSearchV1Brand,
    val models: List<ModelSelectable>) {

    val state get(): BrandSelectableState {
        val selecteds = models.filter { it.isSelected }
        return when {
            // An empty model list yields OFF, since no model is selected.
            selecteds.isEmpty() -> BrandSelectableState.OFF
            selecteds.size == models.size -> BrandSelectableState.ON
            else -> BrandSelectableState.HALF
        }
    }
}
