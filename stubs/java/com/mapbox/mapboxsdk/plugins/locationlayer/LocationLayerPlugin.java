// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.plugins.locationlayer;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/** Shows the user's place on the map; its last location comes from Android's LocationManager. */
public class LocationLayerPlugin {
    private final MapView mapView;
    private boolean enabled;

    public LocationLayerPlugin(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
    }

    public void setLocationLayerEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The newest fix any enabled provider has, or null. */
    public Location getLastKnownLocation() {
        LocationManager manager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
