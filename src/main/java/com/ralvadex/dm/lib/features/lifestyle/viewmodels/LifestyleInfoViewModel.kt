/*
 * Defines the contract for a view model behind a lifestyle request info screen. It exposes streams
 * for request data, dealer, status history, attachments, loading state and popup events. It also
 * declares handlers for menu, attachment, enroll, delete and back actions. Subclasses supply every
 * stream and handler, and onInit receives the screen's arguments.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.RequestStatus
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerWrapper
import com.ralvadex.dm.lib.features.services.attachments.Attachment

import io.reactivex.Observable

abstract class LifestyleInfoViewModel(
        baseActivity: BaseActivity,
        accessManager: AccessManager) : BaseViewModel(baseActivity, accessManager) {

    abstract fun onInit(args: Bundle?)

    /**
     * By default this is derived from attachments and emits true whenever the list is non-empty.
     * Subclasses override it only when they need a different rule.
     */
    open val isAttachmentsAvailable: Observable<Boolean>
        get() = attachments.observable.map { it.isNotEmpty() }

    abstract val isViewer: Boolean
    abstract val requestData: Observable<RequestViewData>
    abstract val dealerData: Observable<DealerWrapper>
    abstract val statusHistory: Observable<List<RequestStatus>>
    abstract val popupEvents: Observable<LifestyleInfoEvent>

    abstract val attachments: ObservableList<Attachment>
    abstract val isLoading: Observable<Boolean>

    abstract fun onMenuClick()
    abstract fun onAttachmentClick(attachment: Attachment)
    abstract fun onBack(): Boolean
    abstract fun onEnrollClick()

    abstract fun onDelete()
    abstract fun onCancelAndDelete()
}
