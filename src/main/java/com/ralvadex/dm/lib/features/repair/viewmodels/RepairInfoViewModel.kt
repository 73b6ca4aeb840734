/*
 * Defines the contract for the view model of a repair request info screen. State comes out as
 * RxJava Observables and an ObservableList of attachments, and user actions come in through the
 * click, delete and cancel callbacks. Subclasses must supply all of these. The only member with a
 * default is init, which does nothing.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import android.os.Bundle
import com.melvitec.sdk.model.EmployeeSearchItem
import com.melvitec.sdk.model.RequestStatus
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.sys.function.Optional
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.dealers.viewholder.DealerWrapper
import com.ralvadex.dm.lib.features.repair.model.TimeSlot
import com.ralvadex.dm.lib.features.repair.model.VehicleData
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.model.Replacement
import io.reactivex.Observable

abstract class RepairInfoViewModel constructor(baseActivity: BaseActivity, accessManager: AccessManager) :
    BaseViewModel(baseActivity, accessManager) {

    /**
     * init has an empty open body, so a subclass that needs no screen arguments can skip
     * overriding it, and args may be null.
     */
    open fun init(args: Bundle?) {}
    abstract val isViewer: Boolean
    abstract val dealerData: Observable<DealerWrapper>
    /**
     * vehicleData and serviceman wrap their values in Optional because RxJava 2 Observables cannot
     * emit null, so an absent vehicle or serviceman must be sent as an empty Optional.
     */
    abstract val vehicleData: Observable<Optional<VehicleData>>
    abstract val timeSlot: Observable<TimeSlot>
    abstract val serviceman: Observable<Optional<EmployeeSearchItem>>
    abstract val popupEvents: Observable<RepairInfoEvent>
    abstract val requestData: Observable<RequestData>
    abstract val history: Observable<List<RequestStatus>>
    abstract fun onDelete()
    abstract val replacement: Observable<Replacement>
    abstract val attachments: ObservableList<Attachment>
    abstract val hasAttachments: Observable<Boolean>
    abstract val isLoading: Observable<Boolean>
    abstract fun onMenuClick()
    abstract fun onAttachmentClicked(attachment: Attachment)
    abstract fun onEnrollClick()
    abstract fun onCancelAndDelete()
    /**
     * Abstract so every subclass must decide how back is handled.
     */
    abstract fun onBackPressed(): Boolean
}
