/*
 * Registers the lifestyle flow's fragment factories on the shared service navigator, which
 * receives the activity, access manager and app config. Each key pairs a screen string from
 * LifestyleScreens with a provider that builds a new fragment.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing

import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.routing.FragmentProvider
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleDetailsFragment
import com.ralvadex.dm.lib.features.lifestyle.fragments.LifestyleInfoFragment
import com.ralvadex.dm.lib.features.services.fragments.ServiceRequestInitialFragment
import com.ralvadex.dm.lib.features.services.routing.BaseServiceNavigator
import javax.inject.Inject

class LifestyleNavigator
@Inject constructor(
        activity: BaseActivity,
        accessManager: AccessManager,
        appConfig: AppConfig
) : BaseServiceNavigator(activity, accessManager, appConfig) {

    init {
        // Keys must match the strings LifestyleScreens puts in each ScreenStruct. KEY_VIEW_REQUEST
        // and KEY_RESULT both build LifestyleInfoFragment, and KEY_RESULT serves both the enroll
        // result and the viewer.
        addFragment("KEY_DETAILS", FragmentProvider { LifestyleDetailsFragment() })
        addFragment("KEY_VIEW_REQUEST", FragmentProvider { LifestyleInfoFragment() })
        addFragment("KEY_RESULT", FragmentProvider { LifestyleInfoFragment() })
        // KEY_LOADING, the flow's initial screen, reuses the generic service request fragment.
        addFragment("KEY_LOADING", FragmentProvider { ServiceRequestInitialFragment() })
    }
}
