/*
 * Bundles an optional userNsc string with a GeoLocation into one immutable value.
 */
package com.ralvadex.dm.lib.features.repair.viewmodels

import com.melvitec.sdk.model.GeoLocation
import com.ralvadex.dm.lib.commons.sys.function.Optional

data class DealerRequestData(
    val userNsc: Optional<String>,
    val geoLocation: GeoLocation
)
