/*
 * Carries out the lifestyle wizard. Each step builds a screen through Screens.LIFESTYLE and passes
 * it to router.replaceScreen, and exit hands control back to the router.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing

import android.content.Intent
import android.os.Bundle
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.features.services.routing.ServiceScreens
import javax.inject.Inject

class LifestyleWizardImpl @Inject constructor(
        override val router: MainRouter
) : LifestyleWizard {

    override fun start(intent: Intent?) {
        // An intent holding a service id jumps straight to the viewer for that request. Any other
        // intent, or a null one, goes to the loading screen with the intent's extras, which may be
        // null.
        if (intent != null && intent.hasExtra(ServiceScreens.KEY_SERVICE_ID)) {
            openViewer(intent.getStringExtra(ServiceScreens.KEY_SERVICE_ID))
        } else {
            openInitial(intent?.extras)
        }
    }

    override fun openInitial(args: Bundle?) = router.replaceScreen(Screens.LIFESTYLE.createInitialScreen(args))

    override fun openDealerSelect(recordId: String) = router.replaceScreen(Screens.LIFESTYLE.createDealerSelect(recordId))

    override fun openDetails(recordId: String) = router.replaceScreen(Screens.LIFESTYLE.createDetails(recordId))

    /**
     * Opens KEY_RESULT with the record id, the same key the viewer opens with a service id.
     */
    override fun openEnroll(recordId: String) = router.replaceScreen(Screens.LIFESTYLE.createResult(recordId))

    override fun openViewer(requestId: String) = router.replaceScreen(Screens.LIFESTYLE.createViewer(requestId))

    override fun openSuccess() = router.replaceScreen(Screens.LIFESTYLE.createSuccess())

    /**
     * Leaves the flow through the router instead of replacing a screen.
     */
    override fun exit() = router.exit()
}
