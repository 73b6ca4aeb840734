// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class Polyline extends Annotation {
    private final PolylineOptions options;

    public Polyline(MapboxMap map, PolylineOptions options) {
        super(map);
        this.options = options;
    }
}
