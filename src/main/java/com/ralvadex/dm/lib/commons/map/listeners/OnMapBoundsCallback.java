package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.map.BaseLatLngBounds;

/**
 * Receives the coordinates the map screen covers.
 */
public interface OnMapBoundsCallback {
    void onMapBounds(BaseLatLngBounds bounds);
}
