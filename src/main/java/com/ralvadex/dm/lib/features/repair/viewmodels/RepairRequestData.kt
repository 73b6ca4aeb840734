/*
 * Holds, in one immutable value, a repair service request with its status history, a single-brand
 * flag, the dealer, and an optional vehicle and serviceman that may be absent.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.melvitec.sdk.model.Dealer
import com.melvitec.sdk.model.EmployeeSearchItem
import com.melvitec.sdk.model.RequestStatus
import com.melvitec.sdk.model.ServiceRequest
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.features.profile.model.UserVehicle

internal data class RepairRequestData(
    val request: ServiceRequest,
    val history: List<RequestStatus>,
    val isSingleBrand: Boolean,
    val vehicle: Optional<UserVehicle>,
    val servicemen: Optional<EmployeeSearchItem>,
    val dealer: Dealer
)
