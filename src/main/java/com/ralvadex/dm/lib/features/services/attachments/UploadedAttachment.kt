/*
 * Attachment built from image info, named by that info's file name unless given a name.
 */
package com.ralvadex.dm.lib.features.services.attachments

import com.melvitec.sdk.model.NamedImageInfo

data class UploadedAttachment(
    val imageInfo: NamedImageInfo,
    override val name: String = imageInfo.fileName
) : Attachment(name = name)
