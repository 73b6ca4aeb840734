/*
 * Hosts the repair service request flow: after injection it installs the repair navigator and, on
 * a fresh start, starts the wizard with the launching intent. Results from car selection and proof
 * of ownership decide whether the wizard reopens its initial step with the original extras, the
 * wizard exits, or the activity finishes; other request codes go to the parent.
 */
package com.ralvadex.dm.lib.features.repair

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.features.repair.routing.RepairNavigator
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.activities.ServiceRequestActivity

import javax.inject.Inject

import toothpick.config.Module

class RepairServiceActivity : ServiceRequestActivity() {
    @Inject lateinit var navigator: RepairNavigator
    @Inject lateinit var wizard: RepairWizard

    override fun createModule(): Module = modulesProvider.getRepairModule(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavigator(navigator)
        val intent = intent

        // Skipped on recreation, so a restored activity does not restart the wizard.
        if (savedInstanceState == null) {
            wizard.start(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // returned from car selection
            560 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val extras = data!!.extras
                    // A success result without a car extra is handled like a cancel and exits the
                    // wizard.
                    if (extras != null && extras.containsKey("car")) {
                        wizard.openInitial(if (intent != null) intent.extras else null)
                    } else {
                        wizard.exit()
                    }
                } else {
                    wizard.exit()
                }
            }
            Screens.PROOF_OF_OWNERSHIP.REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing bundle or a false success flag leaves the wizard untouched.
                    if (data != null && data.extras != null) {
                        val extras = data.extras!!
                        if (extras.getBoolean(Screens.PROOF_OF_OWNERSHIP.BUNDLE_POO_SUCCESS, false)) {
                            wizard.openInitial(if (intent != null) intent.extras else null)
                        }
                    }
                } else {
                    // Unlike car selection, a cancelled proof of ownership finishes the activity
                    // instead of exiting the wizard.
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
