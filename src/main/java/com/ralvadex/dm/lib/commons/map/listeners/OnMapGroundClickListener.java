/*
 * Receives the map coordinate passed with a ground click.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.model.LatLng;

public interface OnMapGroundClickListener {
    void onMapGroundClick(LatLng latLng);
}
