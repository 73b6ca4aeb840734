/*
 * Declares the lifestyle flow's navigation steps on top of PhotoWizard. start picks the entry step
 * from an Intent, and each open call moves to one step.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing

import android.content.Intent
import android.os.Bundle
import com.ralvadex.dm.lib.features.services.routing.PhotoWizard

interface LifestyleWizard : PhotoWizard {
    fun start(intent: Intent?)

    fun openInitial(args: Bundle?)

    /**
     * The dealer selection step; PhotoWizard adds only the photo steps.
     */
    fun openDealerSelect(recordId: String): Unit

    fun openDetails(recordId: String): Unit

    /**
     * Enroll opens the result step for the given record.
     */
    fun openEnroll(recordId: String): Unit

    fun openViewer(requestId: String): Unit

    fun openSuccess(): Unit

    fun exit(): Unit
}
