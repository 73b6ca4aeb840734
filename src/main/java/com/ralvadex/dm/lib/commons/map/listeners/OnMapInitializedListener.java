package com.ralvadex.dm.lib.commons.map.listeners;

/**
 * Called once the map is loaded and BaseMapView has taken over its listeners.
 */
public interface OnMapInitializedListener {
    void onMapInitialized();
}
