/*
 * Receives the start, each step and the end of a marker drag, with the marker id and its new
 * coordinate.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.model.LatLng;

public interface OnMapMarkerDragListener {
    void onMapMarkerDragStart(long markerId, LatLng newLocation);

    void onMapMarkerDrag(long markerId, LatLng newLocation);

    void onMapMarkerDragEnd(long markerId, LatLng newLocation);
}
