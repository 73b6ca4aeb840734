/*
 * Flattens a UserVehicle into display values: name, year as text, optional image url and state.
 */
package com.ralvadex.dm.lib.features.repair.model

import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.profile.model.UserVehicleState

data class VehicleData(
    val name: String,
    val year: String,
    val image: String?,
    val state: UserVehicleState
) {
    /**
     * A missing year becomes an empty string rather than null.
     */
    constructor(vehicle: UserVehicle) : this(
        vehicle.vehicleName,
        vehicle.year?.toString() ?: "",
        vehicle.image?.url,
        vehicle.userVehicleState
    )
}
