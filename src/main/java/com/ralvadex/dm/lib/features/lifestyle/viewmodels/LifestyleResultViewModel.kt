/*
 * Backs the screen shown once a lifestyle request is sent, giving ServiceRequestResultViewModel
 * its image and screen-name resource.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizard
import com.ralvadex.dm.lib.features.services.viewmodels.ServiceRequestResultViewModel

import javax.inject.Inject

class LifestyleResultViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val lifestyleWizard: LifestyleWizard
) : ServiceRequestResultViewModel(baseActivity, accessManager) {

    override fun getImage(): Int = R.drawable.ic_big_lifestyle_sent

    /**
     * Accepting the result leaves the whole lifestyle wizard.
     */
    override fun accept() {
        lifestyleWizard.exit()
    }

    override fun getScreenNameResId(): Int? = R.string.Screen_Lifestyle_Created
}
