/*
 * Carries a picked photo file and whether the camera produced it.
 */
package com.ralvadex.dm.lib.features.services.routing

import java.io.File

data class PhotoResult(val file: File, val isFromCamera: Boolean)
