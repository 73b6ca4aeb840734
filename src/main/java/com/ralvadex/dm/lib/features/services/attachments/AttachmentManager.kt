/*
 * Declares how a list of image attachments is managed: it is seeded from already-uploaded images,
 * and files are added, uploaded, retried and removed, with each action returned as a Completable.
 */
package com.ralvadex.dm.lib.features.services.attachments

import com.melvitec.sdk.model.NamedImageInfo
import com.ralvadex.dm.lib.commons.model.ObservableList
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File

interface AttachmentManager {

    companion object {
        /**
         * This is the default cap for the limit checks when no maxCount is given.
         */
        const val MAX_ATTACHMENTS_COUNT = 10
    }

    fun onInit(attachments: List<NamedImageInfo>?)

    val attachmentsCount: Observable<Int>

    val attachments: ObservableList<Attachment>

    /**
     * Keeps only UploadedAttachment entries and returns their image info in list order.
     */
    val uploadedAttachments: List<NamedImageInfo>
        get() = attachments.asSequence()
            .filter { it is UploadedAttachment }
            .map { it as UploadedAttachment }
            .map { it.imageInfo }
            .toList()

    /**
     * Any LocalAttachment still in the list counts as an upload error.
     */
    val hasUploadErrors: Observable<Boolean>
        get() = attachments.observable.map { list -> list.any { it is LocalAttachment } }

    fun isAddAttachmentAvailable(maxCount: Int = MAX_ATTACHMENTS_COUNT): Boolean

    fun getAttachmentLimit(maxCount: Int = MAX_ATTACHMENTS_COUNT): Observable<Int>

    fun addAttachment(file: File, isFromCamera: Boolean): Completable

    fun uploadAttachment(attachment: LocalAttachment): Completable

    fun retryUpload(attachment: LocalAttachment): Completable

    fun removeAttachment(attachment: Attachment): Completable
}
