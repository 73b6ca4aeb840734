/*
 * Drives the screen where a lifestyle record's description and photos are edited. init(args) loads
 * or creates the record, then seeds the attachment manager and the description stream. After that,
 * UI callbacks add, remove, retry or open attachments through the attachment manager and wizard.
 * onConfirm writes an updated copy to storage and then routes to enrollment. Picked photos arrive
 * through the handler that the constructor registers with the wizard.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import android.os.Bundle

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler
import com.ralvadex.dm.lib.commons.sys.rx.DefaultCompletableObserver
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.lifestyle.model.LifestyleRecord
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizardImpl
import com.ralvadex.dm.lib.features.services.RecordStorage
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.attachments.AttachmentManager
import com.ralvadex.dm.lib.features.services.attachments.LocalAttachment

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class LifestyleDetailsViewModel @Inject constructor(
        baseActivity: BaseActivity,
        accessManager: AccessManager,
        private val storage: RecordStorage<LifestyleRecord>,
        private val attachmentManager: AttachmentManager,
        private val wizard: LifestyleWizardImpl) : BaseViewModel(baseActivity, accessManager) {

    /**
     * Set only when init receives a non-null Bundle. Reading it before then, as onConfirm does,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var record: LifestyleRecord
    /**
     * Popup events are not replayed, so only observers subscribed at emission time receive them.
     */
    private val popupEventsSubject: PublishSubject<LifestyleDetailsEvent> = PublishSubject.create()
    /**
     * Replays the latest description to new subscribers. It stays empty until init finds a
     * description or the user types one.
     */
    private val descriptionSubject: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        wizard.setPhotoResultHandler(
                {
                    // A successful pick yields the file and whether it is temporary. The upload's
                    // disposable is registered so it is tied to this view model's lifecycle.
                    val (file, isTemporary) = it
                    registerDisposable(attachmentManager
                            .addAttachment(file, isTemporary)
                            .subscribeWith(DefaultCompletableObserver(baseActivity, accessManager))
                    )
                },
                {
                    popupEventsSubject.onNext(LifestyleDetailsEvent.TakePhotoError)
                }
        )
    }

    val leftToAdd: Observable<Int> get() = attachmentManager.getAttachmentLimit()
    val attachments: ObservableList<Attachment> get() = attachmentManager.attachments
    val popupEvents: Observable<LifestyleDetailsEvent> get() = popupEventsSubject.hide()

    fun init(args: Bundle?) {
        args?.let {
            val recordId = it.getString("KEY_RECORD_ID")
            // A missing id, or a lookup that returns nothing, falls back to a fresh empty record.
            record = recordId?.let { storage.getRecord(it) } ?: LifestyleRecord()
            attachmentManager.onInit(record.photos)
            // A null description leaves the subject empty, so isConfirmAvailable emits nothing
            // until the first edit.
            record.description?.let { descriptionSubject.onNext(it) }
        }
    }

    /**
     * combineLatest emits only after both sources have emitted once. For example, the description
     * "abc" with no upload errors gives true, while "" or any upload error gives false.
     */
    val isConfirmAvailable: Observable<Boolean>
        get() = Observable.combineLatest(
                descriptionSubject,
                attachmentManager.hasUploadErrors,
                BiFunction {
                    descriptionValid, hasErrors ->
                    descriptionValid.isNotEmpty() && !hasErrors
                }
        )

    val description: Observable<String> get() = descriptionSubject.hide()

    fun onAddClick() {
        // Opening the picker is skipped once the attachment limit is reached.
        if (attachmentManager.isAddAttachmentAvailable()) {
            wizard.openPhotoPicker()
        }
    }

    fun onRemoveClick(attachment: Attachment) {
        registerDisposable(attachmentManager
                .removeAttachment(attachment)
                .subscribeWith(DefaultCompletableObserver(
                        object : NetworkErrorHandler(baseActivity, accessManager) {
                            // Other failures still go through NetworkErrorHandler's default
                            // handling.
                            override fun handleNoConnectivity() {
                                // missing connectivity is ignored
                            }
                        }
                )))
    }

    fun onAttachmentClick(attachment: Attachment) {
        wizard.openAttachment(attachment)
    }

    fun onErrorClick(attachment: Attachment) {
        popupEventsSubject.onNext(LifestyleDetailsEvent.UploadFailed(attachment))
    }

    fun onRetryClick(attachment: Attachment) {
        // Only local attachments can be retried, so any other attachment is silently ignored.
        val localAttachment = attachment as? LocalAttachment ?: return
        registerDisposable(attachmentManager.retryUpload(localAttachment)
                .subscribeWith(DefaultCompletableObserver(
                        object : NetworkErrorHandler(baseActivity, accessManager) {
                            override fun handleNoConnectivity() {
                                // missing connectivity is ignored
                            }
                        }
                )))
    }

    fun onDescriptionChanged(description: String) {
        descriptionSubject.onNext(description)
    }

    fun onConfirm() {
        // Photos are replaced by the uploaded attachments only. The description is null if the
        // subject never received a value.
        storage.setRecord(record.copy(
                photos = attachmentManager.uploadedAttachments,
                description = descriptionSubject.value
        ))
        // copy leaves the id unchanged, so the original record's id matches the one just stored.
        wizard.openEnroll(record.id)
    }

    fun onBack(): Boolean {
        wizard.exit()
        // Always reports the back press as handled after exiting through the wizard.
        return true
    }

}
