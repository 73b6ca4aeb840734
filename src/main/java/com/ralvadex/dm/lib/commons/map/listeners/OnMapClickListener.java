/*
 * Receives the map coordinate of a tap on the map.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.model.LatLng;

public interface OnMapClickListener {
    void onMapClick(LatLng latLng);
}
