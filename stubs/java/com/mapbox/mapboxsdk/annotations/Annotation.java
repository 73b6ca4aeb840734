// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

/** Something drawn over the map until removed. */
public abstract class Annotation {
    private final MapboxMap map;

    Annotation(MapboxMap map) {
        this.map = map;
    }

    public void remove() {
        map.removeAnnotation(this);
    }
}
