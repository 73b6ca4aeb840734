/*
 * Classifies a request by its status and by its type. Active means accepted, accepted with changes
 * or pending, and completed means cancelled or done, so a status in neither set makes both checks
 * false.
 */
@file:JvmName("RequestInfoExt")

package com.ralvadex.dm.lib.features.model.ext

import com.melvitec.sdk.model.RequestInfo
import com.melvitec.sdk.model.RequestState
import com.melvitec.sdk.model.RequestType

fun RequestInfo.isActive(): Boolean {
    return this.status == RequestState.ACCEPTED
            || this.status == RequestState.ACCEPTED_WITH_CHANGES
            || this.status == RequestState.PENDING
}

fun RequestInfo.isCompleted(): Boolean {
    return this.status == RequestState.CANCELLED || this.status == RequestState.DONE
}

/**
 * Looks only at requestType, never status: it returns true for the seven listed types and false
 * for any other.
 */
fun RequestInfo.isAvailable(): Boolean {
    return  this.requestType == RequestType.TEST_DRIVE       ||
            this.requestType == RequestType.SERVICE          ||
            this.requestType == RequestType.SERVICE_MAINTENANCE ||
            this.requestType == RequestType.INSURANCE        ||
            this.requestType == RequestType.AUTO_PART        ||
            this.requestType == RequestType.CREDIT           ||
            this.requestType == RequestType.LIFESTYLE
}
