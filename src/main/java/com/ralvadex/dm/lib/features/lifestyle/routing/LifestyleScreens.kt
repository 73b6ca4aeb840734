/*
 * Builds ScreenStruct values, each a screen key plus an argument Bundle, for the steps of the
 * lifestyle flow. LifestyleWizardImpl reaches it through Screens.LIFESTYLE and hands the results
 * to the router. Record-based steps carry the record id under KEY_RECORD_ID, while the viewer and
 * service-id screens use KEY_SERVICE_ID, inherited from ServiceScreens.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ralvadex.dm.lib.commons.routing.ScreenStruct
import com.ralvadex.dm.lib.features.news.model.DealRequestInfoParams
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens

class LifestyleScreens : ServiceScreens() {
    companion object {
        const val KEY_LIFESTYLE = "KEY_LIFESTYLE"
    }

    fun createInitialScreen(args: Bundle?): ScreenStruct {
        // A null args becomes an empty Bundle, so the loading screen always receives a non-null
        // Bundle.
        return ScreenStruct("KEY_LOADING", args ?: Bundle())
    }

    fun createLifestyleScreen(requestInfo: DealRequestInfoParams): ScreenStruct {
        return ScreenStruct(KEY_LIFESTYLE, bundleOf("KEY_REQUEST_INFO" to requestInfo))
    }

    fun createLifestyleScreenByServiceId(serviceId: String): ScreenStruct {
        return ScreenStruct(KEY_LIFESTYLE, bundleOf(KEY_SERVICE_ID to serviceId))
    }

    /**
     * This no-argument overload opens the lifestyle screen with an empty Bundle, carrying neither
     * request info nor a service id.
     */
    fun createLifestyleScreen(): ScreenStruct {
        return ScreenStruct(KEY_LIFESTYLE, Bundle())
    }

    fun createLifestyleScreenByDealerId(dealerId: String): ScreenStruct {
        val bundle = Bundle()
        // The dealer id is stored under KEY_DEALER_ID as a Serializable String rather than through
        // bundleOf.
        bundle.putSerializable("KEY_DEALER_ID", dealerId)
        return ScreenStruct(KEY_LIFESTYLE, bundle)
    }

    fun createDealerSelect(recordId: String): ScreenStruct {
        return ScreenStruct("KEY_DEALER", bundleOf("KEY_RECORD_ID" to recordId))
    }

    fun createDetails(recordId: String): ScreenStruct {
        return ScreenStruct("KEY_DETAILS", bundleOf("KEY_RECORD_ID" to recordId))
    }

    fun createResult(recordId: String): ScreenStruct {
        return ScreenStruct("KEY_RESULT", bundleOf("KEY_RECORD_ID" to recordId))
    }

    fun createSuccess(): ScreenStruct {
        // Built without an argument Bundle, since success needs no record or service id.
        return ScreenStruct("KEY_SUCCESS")
    }

    fun createViewer(requestId: String): ScreenStruct {
        // Shares KEY_RESULT with createResult, so both open the same screen; only the argument
        // differs, a service id here and a record id there.
        return ScreenStruct("KEY_RESULT", bundleOf(KEY_SERVICE_ID to requestId))
    }
}
