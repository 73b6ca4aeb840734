package com.ralvadex.dm.lib.features.services.attachments

/**
 * Sealed, so a when over its subtypes can be exhaustive.
 */
sealed class Attachment(val name: String)
