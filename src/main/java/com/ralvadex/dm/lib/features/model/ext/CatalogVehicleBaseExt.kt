/*
 * Builds a display title for a possibly null catalog vehicle, returning an empty string for null.
 */
@file:JvmName("CatalogVehicleBaseExt")

package com.ralvadex.dm.lib.features.model.ext

import com.melvitec.sdk.model.CatalogVehicleBase

val CatalogVehicleBase?.title: String
    get() {
        if (this == null) {
            return ""
        }
        // The local copy lets the null check smart-cast.
        val modification = modification
        return if (modification != null) "$name, $modification" else name
    }
