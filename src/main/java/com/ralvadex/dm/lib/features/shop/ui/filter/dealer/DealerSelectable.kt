/*
 * Pairs a dealer with whether it is selected in the list.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.dealer

import com.melvitec.sdk.model.Dealer

data class DealerSelectable(
    val dealer: Dealer,
    val isSelected: Boolean
)
