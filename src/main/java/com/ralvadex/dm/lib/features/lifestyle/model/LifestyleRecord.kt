/*
 * Holds one lifestyle request draft as an immutable data class; every field has a default, so a
 * record can start empty and be filled through copies.
 */
package com.ralvadex.dm.lib.features.lifestyle.model

import com.melvitec.sdk.model.NamedImageInfo
import com.ralvadex.dm.lib.features.services.Record
import java.util.UUID

data class LifestyleRecord (
    override val id: String = UUID.randomUUID().toString(),
    val dealerId: String? = null,
    val isPredefinedDealer: Boolean = false,
    val contactsIds: List<String>? = null,
    val photos: List<NamedImageInfo>? = null,
    val description: String? = null
): Record
