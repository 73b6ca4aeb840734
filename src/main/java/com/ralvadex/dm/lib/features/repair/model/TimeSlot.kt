/*
 * Represents a chosen time window with its display type. create rebuilds one from an SDK
 * ServiceRequest, shifting both ends to the dealer's UTC offset while keeping the same instants.
 */
package com.ralvadex.dm.lib.features.repair.model

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.ServiceRequest
import com.melvitec.sdk.model.TimeSlotsShowType
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

data class TimeSlot(
    val start: OffsetDateTime?,
    val end: OffsetDateTime?,
    val type: TimeSlotsShowType = TimeSlotsShowType.NONE
) {
    companion object {
        fun create(request: ServiceRequest, dealer: Dealer): TimeSlot {
            // A dealer without utcDiff is treated as UTC.
            val offset = ZoneOffset.ofHours(dealer.utcDiff ?: 0)
            return TimeSlot(
                request.dateStart.toOffsetDateTime().withOffsetSameInstant(offset),
                request.dateEnd?.toOffsetDateTime()?.withOffsetSameInstant(offset),
                request.showType
            )
        }
    }
    /**
     * A slot counts as filled once it has a start; its end may still be null.
     */
    val isFilled: Boolean
        get() = start != null
}
