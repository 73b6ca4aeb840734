/*
 * Turns a record into a create request, or clears its editable fields through a copy; JvmName
 * gives Java callers the class name LifestyleRecordKt.
 */
@file:JvmName("LifestyleRecordKt")

package com.ralvadex.dm.lib.features.lifestyle.model

import com.melvitec.sdk.model.LifestyleCreateRequest
import com.melvitec.sdk.model.NamedImageInfo

// Returns null while dealer, description or photos are missing
fun LifestyleRecord.toLifestyleRequest() : LifestyleCreateRequest? {
    val request = LifestyleCreateRequest()
    if (this.dealerId != null && this.description != null && this.photos != null) {
        request.setDealerId(this.dealerId)
        request.setDescription(this.description)
        // Only photo ids are sent, so photos [a, b] yield a collection of their two ids; an empty
        // list passes the null check and sends an empty collection.
        request.setPhotoCollection(this.photos.map { it.id })
        return request
    }
    return null
}

/**
 * Each left-out argument becomes null, so reset() clears all three fields, while id,
 * isPredefinedDealer and contactsIds keep their values.
 */
fun LifestyleRecord.reset(
        dealerId: String? = null,
        photos: List<NamedImageInfo>? = null,
        description: String? = null
): LifestyleRecord = copy(dealerId = dealerId, photos = photos, description = description)
