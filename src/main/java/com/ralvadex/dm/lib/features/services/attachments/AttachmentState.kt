/*
 * Upload status of a local attachment; uploaded attachments carry no state.
 */
package com.ralvadex.dm.lib.features.services.attachments

enum class AttachmentState {
    LOADING, ERROR
}
