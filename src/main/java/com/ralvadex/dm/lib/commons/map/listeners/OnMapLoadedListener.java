/*
 * Called with no arguments when the map reports it has loaded.
 */
package com.ralvadex.dm.lib.commons.map.listeners;

public interface OnMapLoadedListener {
    void onMapLoaded();
}
