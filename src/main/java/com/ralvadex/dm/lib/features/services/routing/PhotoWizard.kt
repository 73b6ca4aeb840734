/*
 * Gives any implementer holding a MainRouter a photo flow: open the image selector, receive its
 * result, and view an attachment. openPhotoPicker and setPhotoResultHandler share one request
 * code, which links the selector's result to the registered handler.
 */
package com.ralvadex.dm.lib.features.services.routing

import android.os.Bundle

import com.melvitec.sdk.model.ImageInfo
import com.ralvadex.dm.lib.commons.routing.MainRouter
import com.ralvadex.dm.lib.commons.routing.Screens
import com.ralvadex.dm.lib.features.services.attachments.Attachment
import com.ralvadex.dm.lib.features.services.attachments.LocalAttachment
import com.ralvadex.dm.lib.features.services.attachments.UploadedAttachment

import java.io.File

import ru.terrakok.cicerone.result.ResultListener

interface PhotoWizard {

    val router: MainRouter

    fun openPhotoPicker() {
        router.navigateToWithResult(Screens.IMAGE_SELECTOR.KEY_IMAGE_SCREEN, Screens.IMAGE_SELECTOR.KEY_IMAGE_REQUEST_CODE)
    }

    fun setPhotoResultHandler(onSuccess: ((PhotoResult) -> Unit)? = null, onError: (() -> Unit)? = null) {
        // Null data calls onError; any other data is cast to a Bundle.
        router.setResultListener(Screens.IMAGE_SELECTOR.KEY_IMAGE_REQUEST_CODE, ResultListener { data ->
            if (data != null) {
                data as Bundle
                // A Bundle without the file entry calls neither callback.
                if (data.containsKey(Screens.IMAGE_SELECTOR.KEY_EXTRA_FILE)) {
                    val file = data.getSerializable(Screens.IMAGE_SELECTOR.KEY_EXTRA_FILE) as File
                    val isFromCamera = data.getBoolean(Screens.IMAGE_SELECTOR.KEY_IS_FROM_CAMERA)
                    onSuccess?.invoke(PhotoResult(file, isFromCamera))
                }
            } else {
                onError?.invoke()
            }
        })
    }

    /**
     * Local files open in the file viewer as a one-item list, and uploaded ones open by their
     * image info; any other Attachment subtype opens nothing.
     */
    fun openAttachment(attachment: Attachment) {
        when (attachment) {
            is LocalAttachment -> router.navigateTo(Screens.UTILITY.createPhotoFileViewerScreen(listOf(attachment.file)))
            is UploadedAttachment -> router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(attachment.imageInfo as ImageInfo))
        }
    }
}
