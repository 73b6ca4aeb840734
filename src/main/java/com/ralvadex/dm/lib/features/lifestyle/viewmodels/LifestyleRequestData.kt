package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.melvitec.sdk.model.LifestyleRequest
import com.melvitec.sdk.model.RequestStatus

/**
 * Holder pairing a request with its brand flag and status history.
 */
internal data class LifestyleRequestData (
    val request: LifestyleRequest,
    val isSingleBrand: Boolean,
    val statusHistory: List<RequestStatus>
)
