package com.ralvadex.dm.lib.commons.map;

/**
 * Maps Controller
 *
 * creates marker options and returns the specific Map View Builder
 *
 */
public interface MapsController {

    public MarkerOptionsInterface createMarkerOptions();

    /**
     * Returned as a raw type, so its map and options types are unchecked.
     */
    public MapViewBuilder getBuilder();

}
