/*
 * Returns the geofence polygon's coordinate list, or null when no settings are given, so callers
 * must handle null.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.GeoFenceSettings;

import java.util.List;

public class GeoFenceSettingsExt {
    public static List<Coordinate> getPolygon(GeoFenceSettings geoFenceSettings) {
        if (geoFenceSettings != null) {
            return geoFenceSettings.getPolygon();
        }

        return null;
    }
}
