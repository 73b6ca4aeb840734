/*
 * Turns each repair-flow step into a MainRouter command, building the screen through
 * Screens.REPAIR. Every step except openPoo and exit replaces the current screen rather than
 * adding one on top, so moving between steps does not stack repair screens. start picks the first
 * screen from the launching intent.
 */
package com.ralvadex.dm.lib.features.repair.routing

import android.content.Intent
import android.os.Bundle
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens
import javax.inject.Inject

class RepairWizardImpl @Inject constructor(
    override val router: MainRouter
) : RepairWizard {

    /**
     * An intent carrying KEY_SERVICE_ID opens that existing request in the viewer. A null intent,
     * or one without the extra, opens the loading screen with the intent's extras instead. For
     * example, start(null) calls openInitial(null), which yields an empty Bundle.
     */
    override fun start(intent: Intent?) {
        if (intent == null || !intent.hasExtra(ServiceScreens.KEY_SERVICE_ID)) {
            openInitial(intent?.extras)
        } else {
            val requestId = intent.getStringExtra(ServiceScreens.KEY_SERVICE_ID)
            openViewer(requestId)
        }
    }

    override fun openInitial(args: Bundle?) {
        router.replaceScreen(Screens.REPAIR.createInitialScreen(args))
    }

    override fun openDealerSelect(recordId: String) {
        router.replaceScreen(Screens.REPAIR.createDealerSelectScreen(recordId))
    }

    override fun openEmployeeSelect(recordId: String, reselect : Boolean?) {
        router.replaceScreen(Screens.REPAIR.createEmployeeSelectScreen(recordId, reselect))
    }

    override fun openDetails(recordId: String) {
        router.replaceScreen(Screens.REPAIR.createDetailsScreen(recordId))
    }

    override fun openTimeSlotSelect(recordId: String) {
        router.replaceScreen(Screens.REPAIR.createTimeSlotScreen(recordId))
    }

    override fun openRequestEnroll(recordId: String) {
        router.replaceScreen(Screens.REPAIR.createEnrollScreen(recordId))
    }

    override fun openSuccess(recordId: String) {
        router.replaceScreen(Screens.REPAIR.createSuccessScreen())
    }

    override fun openViewer(requestId: String) {
        router.replaceScreen(Screens.REPAIR.createViewerScreen(requestId))
    }

    override fun exit() {
        router.exit()
    }

    /**
     * A null vehicle makes this a no-op. Otherwise the proof-of-ownership screen is opened through
     * navigateToWithResult, tagged with Screens.PROOF_OF_OWNERSHIP.REQUEST_CODE, so the result
     * comes back under that code.
     */
    override fun openPoo(vehicle: UserVehicle?) {
        if (vehicle != null) {
            router.navigateToWithResult(
                Screens.PROOF_OF_OWNERSHIP.openProofsNotificationScreen(vehicle),
                Screens.PROOF_OF_OWNERSHIP.REQUEST_CODE
            )
        }
    }

    /**
     * reselect is forwarded unchanged, so null keeps the flag out of the car-select bundle.
     */
    override fun openCarSelect(recordId: String, reselect : Boolean?) {
        router.replaceScreen(Screens.REPAIR.createCarSelectScreen(recordId, reselect))
    }
}
