/*
 * Tracks the attachments of one form in an observable list and keeps each entry in step with its
 * upload. Adding a file first puts a LocalAttachment in the list, which starts as LOADING. The
 * repository upload then runs on the io scheduler and reports back on the publishing scheduler. On
 * success the matching local entry is swapped for an UploadedAttachment; on failure it becomes an
 * ERROR copy that retryUpload can send again. Camera photos get numbered names from a counter in
 * this instance.
 */
package com.ralvadex.dm.lib.features.services.attachments

import android.content.Context

import com.melvitec.sdk.model.NamedImageInfo
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.model.ObservableList
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.sys.AppSchedulers

import io.reactivex.Completable

import java.io.File

import javax.inject.Inject

import kotlin.math.max

class AttachmentManagerImpl @Inject constructor(
    val context: Context,
    val router: MainRouter,
    val applicationRepository: ApplicationRepositoryRx,
    val schedulers: AppSchedulers
) : AttachmentManager {

    override val attachments = ObservableList<Attachment>()

    override val attachmentsCount get() = attachments.observable.map { it.size }

    /**
     * Emits the remaining free slots for each change of the count, clamped at zero: with maxCount
     * 5 and 3 attachments it emits 2, and with 7 attachments it emits 0.
     */
    override fun getAttachmentLimit(maxCount: Int) = attachmentsCount.map { max(0, maxCount - it) }

    override fun isAddAttachmentAvailable(maxCount: Int) = max(0, maxCount - attachments.size) > 0

    override fun onInit(attachments: List<NamedImageInfo>?) {
        // A null list leaves the current attachments as they are; a non-null list replaces them
        // all.
        if (attachments != null) this.attachments.set(attachments.map { UploadedAttachment(it) })
    }

    override fun removeAttachment(attachment: Attachment) = Completable
        .fromAction {
            // Only the first equal entry is removed, and an absent attachment leaves the list
            // unchanged.
            val index = attachments.indexOfFirst { it == attachment }.takeIf { it != -1 }
            if (index != null) attachments.removeAt(index)
        }
        .observeOn(schedulers.publishing)

    override fun addAttachment(file: File, isFromCamera: Boolean): Completable {
        val attachment = if (!isFromCamera) {
            LocalAttachment(file = file)
        } else {
            // Only camera files advance the counter, so the first camera photo gets the name with
            // 1 and the next gets 2.
            photoAttachmentsCounter += 1
            val name = context.getString(R.string.service_attached_photo, photoAttachmentsCounter.toString())
            LocalAttachment(file = file, name = name)
        }
        // The entry is listed before the upload starts, so it shows as LOADING while the request
        // runs.
        return Completable
            .fromAction { attachments += attachment }
            .observeOn(schedulers.publishing)
            .andThen(uploadAttachment(attachment))
    }

    override fun uploadAttachment(attachment: LocalAttachment) = applicationRepository
        .uploadImage(attachment.file, attachment.name)
        .subscribeOn(schedulers.io)
        .observeOn(schedulers.publishing)
        .doOnSuccess { response ->
            attachments.replaceWith {
                // Entries are matched by file rather than by equality, because the listed copy's
                // state may differ from the argument's after a retry.
                if (it is LocalAttachment && it.file == attachment.file) {
                    // Only the first image info in the response is used.
                    val namedImageInfo = response.result[0]
                    UploadedAttachment(namedImageInfo)
                } else {
                    it
                }
            }
        }
        .doOnError {
            attachments.replaceWith {
                if (it is LocalAttachment && it.file == attachment.file) {
                    attachment.copy(state = AttachmentState.ERROR)
                } else {
                    it
                }
            }
        }
        .ignoreElement()

    override fun retryUpload(attachment: LocalAttachment): Completable {
        // Matches by equality, so the argument must be the exact ERROR entry taken from the list.
        attachments.replaceWith { if (attachment == it) attachment.copy(state = AttachmentState.LOADING) else it }
        return uploadAttachment(attachment)
    }

    private var photoAttachmentsCounter = 0
}
