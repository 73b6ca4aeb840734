/*
 * Builds the ScreenStruct values (a screen key plus a Bundle of arguments) that the repair flow
 * navigates with. The KEY_REPAIR entry point accepts a dealer id, a service id, request info or
 * nothing. Each later step carries the same record id under KEY_RECORD_ID, so consecutive screens
 * work on one shared record. Only four keys are declared in this class's companion.
 */
package com.ralvadex.dm.lib.features.repair.routing

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ralvadex.dm.lib.commons.routing.ScreenStruct
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens

class RepairScreens : ServiceScreens() {

    fun createRepairScreenByDealerId(dealerId: String): ScreenStruct {
        return ScreenStruct(KEY_REPAIR, bundleOf(KEY_DEALER_ID to dealerId))
    }

    fun createRepairScreenByServiceId(serviceId: String): ScreenStruct {
        return ScreenStruct(KEY_REPAIR, bundleOf(KEY_SERVICE_ID to serviceId))
    }

    /**
     * bundleOf stores requestInfo according to its runtime type, so DealRequestInfoParams must be
     * Parcelable or Serializable; otherwise bundleOf throws IllegalArgumentException.
     */
    fun createRepairScreen(requestInfo: DealRequestInfoParams): ScreenStruct{
        return ScreenStruct(KEY_REPAIR, bundleOf(KEY_REQUEST_INFO to requestInfo))
    }

    /**
     * A null args becomes an empty Bundle, so the loading screen always receives a non-null
     * argument bundle. A non-null args is passed on as the same object.
     */
    fun createInitialScreen(args: Bundle?): ScreenStruct {
        return ScreenStruct(KEY_LOADING, args ?: Bundle())
    }

    /**
     * reselect is written only when it is non-null, so "not given" (key absent) stays distinct
     * from false. For example, reselect = null yields a bundle holding only the record id.
     */
    fun createCarSelectScreen(recordId: String, reselect : Boolean?): ScreenStruct {
        return ScreenStruct(KEY_VEHICLES, Bundle().also {
            it.putString(KEY_RECORD_ID, recordId)
            if (reselect != null) it.putBoolean(KEY_RESELECT, reselect)
        })
    }

    fun createDealerSelectScreen(recordId: String): ScreenStruct {
        return ScreenStruct(KEY_DEALER, bundleOf(KEY_RECORD_ID to recordId))
    }

    fun createEmployeeSelectScreen(recordId: String, reselect : Boolean?): ScreenStruct {
        return ScreenStruct(KEY_EMPLOYEE, Bundle().also {
            it.putString(KEY_RECORD_ID, recordId)
            if (reselect != null) it.putBoolean(KEY_RESELECT, reselect)
        })
    }

    fun createDetailsScreen(recordId: String): ScreenStruct {
        return ScreenStruct(KEY_DETAILS, bundleOf(KEY_RECORD_ID to recordId))
    }

    fun createTimeSlotScreen(recordId: String): ScreenStruct {
        return ScreenStruct(KEY_TIME, bundleOf(KEY_RECORD_ID to recordId))
    }

    /**
     * Opens the repair entry with an empty bundle, unlike the id-based overloads above.
     */
    fun createRepairScreen(): ScreenStruct {
        return ScreenStruct(KEY_REPAIR, Bundle())
    }

    fun createEnrollScreen(recordId: String): ScreenStruct {
        return ScreenStruct(KEY_RESULT, bundleOf(KEY_RECORD_ID to recordId))
    }

    fun createSuccessScreen(): ScreenStruct {
        return ScreenStruct(KEY_SUCCESS)
    }

    /**
     * Stores the request id under KEY_SERVICE_ID, the same name that RepairWizardImpl.start reads
     * from the launching intent.
     */
    fun createViewerScreen(requestId: String): ScreenStruct {
        return ScreenStruct(KEY_VIEW_REQUEST, bundleOf(KEY_SERVICE_ID to requestId))
    }

    companion object {
        const val KEY_REPAIR = "KEY_REPAIR"
        const val KEY_EMPLOYEE = "KEY_EMPLOYEE"
        const val KEY_TIME = "KEY_TIME"
        const val KEY_RESELECT = "KEY_RESELECT"
    }
}
