/*
 * Immutable pair of map centre and integer zoom level. ClusterManager compares the zoom against
 * the zoom of its last clustering.
 */
package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

/**
 * Where the camera looks and its zoom level.
 */
public class BaseCameraPosition {
    private final LatLng position;
    private final int zoom;

    public BaseCameraPosition(LatLng position, int zoom) {
        this.position = position;
        this.zoom = zoom;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getZoom() {
        return zoom;
    }
}
