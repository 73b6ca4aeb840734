package com.ralvadex.dm.lib.commons.map.listeners;

import android.graphics.Point;

/**
 * Receives the screen position of a map coordinate.
 */
public interface OnLatLngScreenLocationCallback {
    void onScreenLocation(Point point);
}
