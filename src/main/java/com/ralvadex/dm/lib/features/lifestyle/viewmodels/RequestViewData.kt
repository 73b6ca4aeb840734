package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.melvitec.sdk.model.RequestState
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt

/**
 * Представление для реквеста.
 */
data class RequestViewData(
        val state: RequestState?,
        val description: String
) {
    /**
     * Признак создания заявки.
     */
    val isCreating: Boolean
        get() = state == null

    /**
     * Признак завершения работы с заявкой.
     */
    val isCompleted: Boolean
        get() = RequestStateExt.isCompleted(state)
}
