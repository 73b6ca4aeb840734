/*
 * Holds favourite and regular dealer search responses, plus whether the results are sorted by
 * location.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.dealer

import com.melvitec.sdk.model.DealerSearchResponse

data class DealersResult (
    val favouriteDealers: DealerSearchResponse,
    val regularDealers: DealerSearchResponse,
    val isSortedByLocation: Boolean
)
