package com.ralvadex.dm.lib.commons.map;

/**
 *
 * Map View Types
 *
 * Types of maps
 */
public enum MapViewTypes {
    /**
     * The map implementations a caller can choose between.
     */
    NATIVE, MAPBOX
}
