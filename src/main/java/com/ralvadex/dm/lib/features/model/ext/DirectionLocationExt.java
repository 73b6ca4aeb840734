/*
 * Converts a direction location's Number latitude and longitude to the app's LatLng as doubles;
 * the location must be non-null.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.DirectionLocation;
import com.ralvadex.dm.lib.commons.model.LatLng;

public class DirectionLocationExt {
    public static LatLng getLatLng(DirectionLocation location) {
        return new LatLng(location.getLatitude().doubleValue(), location.getLongitude().doubleValue());
    }
}
