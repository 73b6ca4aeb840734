/*
 * Builds an SDK ServiceCreateRequest from a RepairRecord, returning null unless both the vehicle
 * id and the dealer id are set; the other fields are copied over, with begin and end restated in
 * the dealer's offset.
 */
@file:JvmName("RepairRecordKt")

package com.ralvadex.dm.lib.features.repair.model

import com.melvitec.sdk.model.DepartmentType
import com.melvitec.sdk.model.ServiceCreateRequest
import com.ralvadex.dm.lib.features.services.ext.isCarOrdered
import com.ralvadex.dm.lib.features.services.ext.isTaxiOrdered
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

fun RepairRecord.toServiceRequest(): ServiceCreateRequest? {
    val request = ServiceCreateRequest()
    return vehicle?.id?.let { id ->
        request.vehicleId = id
        // This return leaves the whole function, so a missing dealer id also yields null.
        return dealer?.id?.let { dealerId ->
            request.dealerId = dealerId
            // The chosen local date and time are interpreted in the dealer's UTC offset
            val zoneId =
                ZoneId.ofOffset("UTC", ZoneOffset.ofHours(dealer?.utcDiff ?: 0))
            // Only the date, hour and minute of begin are kept, and its own offset is ignored:
            // 10:30+03:00 with utcDiff 5 becomes 10:30+05:00.
            request.dateStart = begin?.let { begin ->
                ZonedDateTime.of(
                    LocalDate.of(begin.year, begin.monthValue, begin.dayOfMonth),
                    LocalTime.of(begin.hour, begin.minute),
                    zoneId
                ).withFixedOffsetZone()
            }
            request.dateEnd = end?.let { end ->
                ZonedDateTime.of(
                    LocalDate.of(end.year, end.monthValue, end.dayOfMonth),
                    LocalTime.of(end.hour, end.minute),
                    zoneId
                ).withFixedOffsetZone()
            }
            // servicemanId is set only when the chosen employee is in the SERVICEMAN department.
            servicemen?.takeIf { emp -> emp.departmentType == DepartmentType.SERVICEMAN }?.let {
                request.servicemanId = it.id
            }
            // A disabled replacement clears both flags, while a null replacement leaves them
            // untouched.
            replacement?.apply {
                if (isEnabled) {
                    request.isTaxiOrdered = isTaxiOrdered
                    request.isReplacementCarOrdered = isCarOrdered
                } else {
                    request.isTaxiOrdered = false
                    request.isReplacementCarOrdered = false
                }
            }
            request.photoCollection = photos?.map { photo -> photo.id }
            request.description = description
            request
        }
    }
}
