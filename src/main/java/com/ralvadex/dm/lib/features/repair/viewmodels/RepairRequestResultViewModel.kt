/*
 * Result screen shown after a repair request is sent; it reuses the service request result screen
 * and supplies the repair image, the screen name and the confirm action.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel

import javax.inject.Inject

class RepairRequestResultViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val wizard: RepairWizard,
    private val analytics: Analytics
) : ServiceRequestResultViewModel(baseActivity, accessManager) {

    override fun getImage() = R.drawable.ic_big_repair_sent

    /**
     * Confirming logs the OK press and then leaves the whole repair wizard through exit.
     */
    override fun accept() {
        analytics.log(R.string.Repair_Success_OKButtonPushed)
        wizard.exit()
    }

    override fun getScreenNameResId() = R.string.Screen_Repair_Created
}
