package com.ralvadex.dm.lib.features.lifestyle.routing

import android.content.Intent
import android.os.Bundle
import com.ralvadex.dm.lib.features.services.routing.PhotoWizard

interface LifestyleWizard : PhotoWizard {
    override fun start(intent: Intent?)

    override fun openInitial(args: Bundle?)

    /**
     * Dealer selection is the only step added here; the other methods override PhotoWizard.
     */
    fun openDealerSelect(recordId: String): Unit

    override fun openDetails(recordId: String): Unit

    override fun openEnroll(recordId: String): Unit

    override fun openViewer(requestId: String): Unit

    override fun openSuccess(): Unit

    override fun exit(): Unit
}
