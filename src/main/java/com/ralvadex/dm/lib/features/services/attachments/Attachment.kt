package com.ralvadex.dm.lib.features.services.attachments

/**
 * LocalAttachment or UploadedAttachment.
 */
abstract class Attachment(open val name: String)
