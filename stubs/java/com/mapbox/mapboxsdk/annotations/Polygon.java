// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class Polygon extends Annotation {
    private final PolygonOptions options;

    public Polygon(MapboxMap map, PolygonOptions options) {
        super(map);
        this.options = options;
    }
}
