package com.ralvadex.dm.lib.commons.map;

/**
 * What a marker's rotation is relative to: the map (it turns with the map) or the screen.
 */
public enum RotateAlignment {
    MAP,
    VIEWPORT
}
