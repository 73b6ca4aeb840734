/*
 * Holds one model together with whether the user has selected it.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import com.melvitec.sdk.model.StockSearchV1Model

data class ModelSelectable(
    val model: StockSearchV1Model,
    val isSelected: Boolean)
