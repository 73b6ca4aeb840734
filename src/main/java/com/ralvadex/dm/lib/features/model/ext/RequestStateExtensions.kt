package com.ralvadex.dm.lib.features.model.ext

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.melvitec.sdk.model.RequestState

/**
 * Kotlin forms of RequestStateExt; a null state reads as a new request.
 */
@get:StringRes
val RequestState?.stateName: Int
    get() = RequestStateExt.getStateName(this)

@get:ColorRes
val RequestState.requestStatusColorResId: Int
    get() = RequestStateExt.getRequestStatusColorResId(this)
