/*
 * Attachment backed by a local file, named after the file unless given a name, and starting as
 * LOADING.
 */
package com.ralvadex.dm.lib.features.services.attachments

import java.io.File

data class LocalAttachment(
    val file: File,
    override val name: String = file.name,
    val state: AttachmentState = AttachmentState.LOADING
) : Attachment(name = name)
