/*
 * Maps the repair flow's screen keys to fragments hosted in the R.id.content container, and sends
 * the add-vehicle key to a separate activity. The fragment factories are registered while the
 * navigator is being constructed, so every key is known before any navigation command reaches
 * BaseNavigator. Activity keys this class does not match fall through to the base implementation.
 */
package com.ralvadex.dm.lib.features.repair.routing

import android.content.Context
import android.content.Intent
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.routing.BaseNavigator
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.cars.routing.CarScreens
import com.ralvadex.dm.lib.features.dealers.fragments.SelectDealerFragment
import com.ralvadex.dm.lib.features.repair.fragments.RepairDetailsFragment
import com.ralvadex.dm.lib.features.repair.fragments.RepairInfoFragment
import com.ralvadex.dm.lib.features.services.fragments.SelectEmployeeFragment
import com.ralvadex.dm.lib.features.services.fragments.SelectServiceTimeFragment
import com.ralvadex.dm.lib.features.services.fragments.SelectUserVehicleFragment
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestInitialFragment
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestResultFragment
import javax.inject.Inject

class RepairNavigator @Inject constructor(
    activity: BaseActivity,
    accessManager: AccessManager,
    appConfig: AppConfig
) : BaseNavigator(activity, R.id.content, accessManager, appConfig) {

    /**
     * Each key maps to a lambda that constructs a new fragment each time it is invoked, rather
     * than to a shared fragment instance.
     */
    init {
        addFragment("KEY_DEALER") { SelectDealerFragment() }
        addFragment("KEY_EMPLOYEE") { SelectEmployeeFragment() }
        addFragment("KEY_DETAILS") { RepairDetailsFragment() }
        addFragment("KEY_VEHICLES") { SelectUserVehicleFragment() }
        addFragment("KEY_TIME") { SelectServiceTimeFragment() }
        addFragment("KEY_RESULT") { RepairInfoFragment() }
        // KEY_RESULT and KEY_VIEW_REQUEST both produce RepairInfoFragment. They differ only in the
        // arguments their ScreenStructs carry: a record id versus a service id (see
        // RepairScreens).
        addFragment("KEY_VIEW_REQUEST") { RepairInfoFragment() }
        addFragment("KEY_SUCCESS") { ServiceRequestResultFragment() }
        addFragment("KEY_LOADING") { ServiceRequestInitialFragment() }
    }

    /**
     * KEY_ADD_VEHICLE starts VIN-based car adding with its flag set to true and ignores data. Any
     * other key is delegated to BaseNavigator, which may return null.
     */
    override fun createActivityIntent(context: Context, screenKey: String, data: Any): Intent? {
        return when (screenKey) {
            "KEY_ADD_VEHICLE" -> CarScreens.startCarAddingByVin(context, true)
            else -> super.createActivityIntent(context, screenKey, data)
        }
    }
}
