/*
 * Carries the choices of a repair booking before they are turned into a service request. Every
 * field except id is nullable or false by default, so a record can exist before any choice is
 * made.
 */
package com.ralvadex.dm.lib.features.repair.model

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.EmployeeSearchItem
import com.melvitec.sdk.model.NamedImageInfo
import com.melvitec.sdk.model.TimeSlotsShowType
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.services.Record
import com.ralvadex.dm.lib.features.services.model.Replacement
import org.threeten.bp.OffsetDateTime
import java.util.UUID

/**
 * Each instance created without an explicit id gets a new random UUID string.
 */
data class RepairRecord(
    override val id: String = UUID.randomUUID().toString(),
    val dealer: Dealer? = null,
    val isDealerPredefined: Boolean = false,
    val contactsIds: List<String>? = null,
    val vehicle: UserVehicle? = null,
    val servicemen: EmployeeSearchItem? = null,
    val begin: OffsetDateTime? = null,
    val end: OffsetDateTime? = null,
    val timeSlotType: TimeSlotsShowType? = null,
    val replacement: Replacement? = null,
    val photos: List<NamedImageInfo>? = null,
    val description: String? = null
) : Record
