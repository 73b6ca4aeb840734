/*
 * Backs the repair details screen. It loads a RepairRecord from RecordStorage by the id in the
 * arguments, pushes its vehicle, time slot, replacement and description into BehaviorSubjects, and
 * exposes them read-only to the view. User actions update those subjects or hand off to
 * RepairWizard. Moving to the car, time slot and enrollment screens first writes the screen state
 * back to storage through saveRecord. Photos flow through AttachmentManager, which owns the
 * attachment list, upload errors and the remaining limit. init(args) must run before any handler,
 * since most handlers read the lateinit record.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import android.os.Bundle

import com.melvitec.sdk.model.TimeSlotsShowType
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.analytics.Analytics
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx
import com.ralvadex.dm.lib.features.model.ext.hasServicemen
import com.ralvadex.dm.lib.features.profile.model.UserVehicle
import com.ralvadex.dm.lib.features.repair.model.RepairRecord
import com.ralvadex.dm.lib.features.repair.model.TimeSlot
import com.ralvadex.dm.lib.features.repair.model.VehicleData
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.attachments.LocalAttachment
import com.ralvadex.dm.lib.features.services.ext.isFilled
import com.ralvadex.dm.lib.features.services.ext.toggleCar
import com.ralvadex.dm.lib.features.services.ext.toggleEnabled
import com.ralvadex.dm.lib.features.services.ext.toggleTaxi
import com.ralvadex.dm.lib.features.services.model.Replacement
import com.ralvadex.dm.lib.features.services.model.ReplacementType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class RepairDetailsViewModel @Inject constructor(
    baseActivity: BaseActivity,
    accessManager: AccessManager,
    private val storage: RecordStorage<RepairRecord>,
    private val wizard: RepairWizard,
    private val attachmentManager: AttachmentManager,
    private val analytics: Analytics,
    private val userVehiclesRepository: VanillaUserVehiclesRepositoryRx
) : BaseViewModel(baseActivity, accessManager) {

    /**
     * Set only by init(args), so reading it earlier throws UninitializedPropertyAccessException.
     * saveRecord stores copies and never reassigns it, so it keeps the values loaded at init.
     */
    private lateinit var record: RepairRecord

    val attachments: ObservableList<Attachment> = attachmentManager.attachments

    private val vehicleSubject = BehaviorSubject.create<VehicleData>()
    /**
     * Has no default, so it stays empty until init finds a begin time, and until then
     * isConfirmAvailable emits nothing.
     */
    private val timeSlotSubject = BehaviorSubject.create<TimeSlot>()
    private val replacementSubject = BehaviorSubject.createDefault(Replacement(ReplacementType.NONE))
    private val descriptionSubject = BehaviorSubject.createDefault("")

    /**
     * A PublishSubject keeps nothing, so an event sent while no view is subscribed is lost.
     */
    private val popupEventSubject = PublishSubject.create<RepairDetailsEvent>()

    val vehicle = vehicleSubject.hide()
    val timeSlot = timeSlotSubject.hide()
    val replacement = replacementSubject.hide()
    val description = descriptionSubject.hide()
    val popupEvent = popupEventSubject.hide()
    /**
     * A getter, so each read asks the manager for a fresh stream.
     */
    val leftToAdd: Observable<Int> get() = attachmentManager.getAttachmentLimit()
    /**
     * combineLatest emits only after all four sources have emitted once, then again on each
     * change. For example, a filled slot, description "noise", no upload errors and a filled
     * replacement give true, while a blank description gives false.
     */
    val isConfirmAvailable: Observable<Boolean>
        get() = Observable.combineLatest(
                timeSlot,
                description,
                attachmentManager.hasUploadErrors,
                replacement,
                Function4<TimeSlot, String, Boolean, Replacement, Boolean> { slot, description, hasUploadErrors, replacement ->
                    slot.isFilled && description.isNotBlank() && !hasUploadErrors && replacement.isFilled()
                }
        )

    /**
     * Registers the photo-picker callbacks for this instance: a picked file goes to the manager as
     * a new attachment, and a failure becomes a TakePhotoError popup.
     */
    init {
        wizard.setPhotoResultHandler({ (imageFile, resizable) ->
            registerDisposable(attachmentManager.addAttachment(imageFile, resizable)
                    .subscribeWith(DefaultCompletableObserver(baseActivity, accessManager)))
        }, {
            popupEventSubject.onNext(RepairDetailsEvent.TakePhotoError)
        })
    }

    fun init(args: Bundle?) {
        val recordId = args?.getString("KEY_RECORD_ID")
        record = recordId?.let { storage.getRecord(it) } ?: RepairRecord()

        // Writes the loaded or new record straight back, so storage holds it even if the user
        // leaves before any save.
        storage.setRecord(record)

        attachmentManager.onInit(record.photos)
        record.vehicle?.let { vehicleSubject.onNext(VehicleData(it)) }

        // The time slot is pushed only when a begin time exists, and a missing slot type falls
        // back to NONE.
        record.begin?.let {
            timeSlotSubject.onNext(TimeSlot(it, record.end, record.timeSlotType ?: TimeSlotsShowType.NONE))
        }
        // With no stored replacement, one is built from the record's dealer.
        replacementSubject.onNext(record.replacement ?: Replacement.create(record.dealer))
        descriptionSubject.onNext(record.description ?: "")
    }

    fun onCarClicked() {
        analytics.log(R.string.Repair_RepairDetails_CarSelectionPushed)
        saveRecord()
        wizard.openCarSelect(record.id, true)
    }

    fun onTimeClick() {
        analytics.log(R.string.Repair_RepairDetails_DateTimeSelected)
        saveRecord()
        wizard.openTimeSlotSelect(record.id)
    }

    fun onReplacementCheckChanged(checked: Boolean) {
        // value is typed nullable, but the subject starts with a NONE default, so this fallback
        // only satisfies the type.
        val replacement = this.replacementSubject.value ?: Replacement(ReplacementType.NONE)
        this.replacementSubject.onNext(replacement.toggleEnabled(checked))
    }

    fun onTaxiChosen(checked: Boolean) {
        val replacement = this.replacementSubject.value ?: Replacement(ReplacementType.NONE)
        this.replacementSubject.onNext(replacement.toggleTaxi(checked))
    }

    fun onTemporaryCarChosen(checked: Boolean) {
        val replacement = this.replacementSubject.value ?: Replacement(ReplacementType.NONE)
        this.replacementSubject.onNext(replacement.toggleCar(checked))
    }

    fun onDescriptionEdited(description: String) {
        analytics.log(R.string.Repair_RepairDetails_DescriptionInput)
        this.descriptionSubject.onNext(description)
    }

    fun onAddAttachmentClicked() {
        wizard.openPhotoPicker()
    }

    fun onAttachmentClicked(attachment: Attachment) {
        wizard.openAttachment(attachment)
    }

    fun onAttachmentRemoveClick(attachment: Attachment) {
        registerDisposable(attachmentManager.removeAttachment(attachment).subscribe())
    }

    fun onAttachmentErrorClick(attachment: Attachment) {
        popupEventSubject.onNext(RepairDetailsEvent.UploadFailed(attachment))
    }

    fun onAttachmentRetryClick(attachment: Attachment) {
        // Only a LocalAttachment can be retried, and other attachments are ignored.
        if (attachment is LocalAttachment) {
            registerDisposable(attachmentManager.retryUpload(attachment)
                .subscribeWith(
                    DefaultCompletableObserver(
                        object : NetworkErrorHandler(baseActivity, accessManager) {
                            override fun handleNoConnectivity() {
                                // no message on retry without connectivity
                            }
                        })
                )
            )
        }
    }

    fun onConfirm() {
        saveRecord()
        wizard.openRequestEnroll(record.id)
    }

    /**
     * Picks the previous screen from the dealer and the user's vehicles. A predefined dealer with
     * servicemen goes to employee select. Without servicemen it goes to car select when there are
     * 2 or more vehicles, and otherwise the wizard exits. A dealer that was not predefined goes to
     * employee or dealer select.
     */
    fun onBackPressed(): Boolean {
        analytics.log(R.string.Repair_RepairDetails_BackButtonPushed)

        registerDisposable(userVehiclesRepository.getVehiclesBy(record.dealer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                ProgressSingleDisposableObserver<List<UserVehicle>>(baseActivity, accessManager) {
                override fun onSuccess(vehicles: List<UserVehicle>) {
                    super.onSuccess(vehicles)
                    if (record.isDealerPredefined) {
                        if (record.dealer.hasServicemen()) {
                            wizard.openEmployeeSelect(record.id)
                        } else if (vehicles.size > 1) {
                            wizard.openCarSelect(record.id)
                        } else {
                            wizard.exit()
                        }
                    } else {
                        if (record.dealer.hasServicemen()) {
                            wizard.openEmployeeSelect(record.id)
                        } else {
                            wizard.openDealerSelect(record.id)
                        }
                    }
                }
            }))

        // Returns true at once, before the vehicle lookup finishes, so the back press counts as
        // handled and navigation happens later in onSuccess.
        return true
    }

    /**
     * Only replacement, description and uploaded photos come from screen state. Vehicle and time
     * slot are kept as they are in record, and photos still uploading are not saved.
     */
    private fun saveRecord() {
        storage.setRecord(record.copy(
            replacement = replacementSubject.value,
            photos = attachmentManager.uploadedAttachments,
            description = descriptionSubject.value
        ))
    }

}
