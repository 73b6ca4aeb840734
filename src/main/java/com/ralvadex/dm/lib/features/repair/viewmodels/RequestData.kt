/*
 * Pairs a request state with a description. A null state means the request is still being created,
 * and completion is judged by RequestStateExt.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.melvitec.sdk.model.RequestState
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt

data class RequestData(
    val state: RequestState?,
    val description: String
) {
    val isCreating: Boolean
        get() = state == null
    val isCompleted: Boolean
        get() = RequestStateExt.isCompleted(state)
}
