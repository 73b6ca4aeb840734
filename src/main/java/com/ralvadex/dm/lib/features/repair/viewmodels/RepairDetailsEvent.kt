/*
 * Sealed event type with two cases, a photo error or an upload failure carrying its attachment.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.ralvadex.dm.lib.features.services.attachments.Attachment

sealed class RepairDetailsEvent {
    object TakePhotoError : RepairDetailsEvent()

    /**
     * Carries the attachment so a handler can tell which upload failed.
     */
    data class UploadFailed(val attachment: Attachment) : RepairDetailsEvent()

}
