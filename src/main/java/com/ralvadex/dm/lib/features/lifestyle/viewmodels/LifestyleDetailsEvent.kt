/*
 * Closed set of events: a failed photo capture, or an upload failure carrying its attachment.
 */
package com.ralvadex.dm.lib.features.lifestyle.viewmodels

import com.ralvadex.dm.lib.features.services.attachments.Attachment

sealed class LifestyleDetailsEvent {
    object TakePhotoError : LifestyleDetailsEvent()
    data class UploadFailed(val attachment: Attachment) : LifestyleDetailsEvent()
}
