/*
 * Callback contract through which a host receives add, open, retry-on-error and remove taps for
 * attachments.
 */
package com.ralvadex.dm.lib.commons.ui

import com.ralvadex.dm.lib.features.services.attachments.Attachment

interface AttachmentsListener {
    fun onAddClick()
    fun onItemClick(attachment: Attachment)
    fun onErrorClick(attachment: Attachment)
    fun onRemoveClick(attachment: Attachment)
}
