/*
 * Holds an optional userNsc and a GeoLocation, destructured together after a zip.
 */
package com.ralvadex.dm.lib.features.repair.interactors

import com.melvitec.sdk.model.GeoLocation
import com.ralvadex.dm.lib.commons.sys.function.Optional

data class DealerRequestData(
    val userNsc: Optional<String>,
    val geoLocation: GeoLocation
)
