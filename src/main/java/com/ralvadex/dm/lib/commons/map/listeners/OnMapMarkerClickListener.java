/*
 * Receives the clicked marker as a MapMarker of any type.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

import com.ralvadex.dm.lib.commons.map.MapMarker;

public interface OnMapMarkerClickListener {
    void onMapMarkerClick(MapMarker<?> mapMarker);
}
