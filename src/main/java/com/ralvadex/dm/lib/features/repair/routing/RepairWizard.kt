/*
 * Declares the steps of the repair request flow on top of PhotoWizard; most steps take the record
 * id that the screens pass along.
 */
package com.ralvadex.dm.lib.features.repair.routing

import android.content.Intent
import android.os.Bundle
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.services.routing.PhotoWizard

interface RepairWizard : PhotoWizard {

    fun start(intent: Intent?)

    fun openInitial(args: Bundle?)

    fun openDealerSelect(recordId: String)

    /**
     * reselect defaults to null, which leaves the flag out of the screen arguments entirely.
     */
    fun openEmployeeSelect(recordId: String, reselect: Boolean? = null)

    fun openDetails(recordId: String)

    fun openTimeSlotSelect(recordId: String)

    fun openRequestEnroll(recordId: String)

    fun openViewer(requestId: String)

    fun openCarSelect(recordId: String, reselect: Boolean? = null)
    fun openSuccess(recordId: String)

    fun openPoo(vehicle: UserVehicle?)

    fun exit()
}
