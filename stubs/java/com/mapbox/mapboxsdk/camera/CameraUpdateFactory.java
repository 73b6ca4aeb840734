// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.camera;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.mapbox.mapboxsdk.maps.Projection;

public final class CameraUpdateFactory {
    private static final double MAX_ZOOM = 22;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return map -> new CameraPosition(latLng, map.getCameraPosition().zoom);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> new CameraPosition(latLng, zoom);
    }

    public static CameraUpdate zoomTo(double zoom) {
        return map -> new CameraPosition(map.getCameraPosition().target, Math.max(0, Math.min(MAX_ZOOM, zoom)));
    }

    public static CameraUpdate zoomBy(double amount) {
        return map -> new CameraPosition(map.getCameraPosition().target,
                Math.max(0, Math.min(MAX_ZOOM, map.getCameraPosition().zoom + amount)));
    }

    /**
     * Centres the bounds and zooms so they fit the map with padding pixels left on each side;
     * a map with no size yet keeps its zoom.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return map -> {
            Projection projection = map.getProjection();
            PointF ne = projection.toScreenLocation(bounds.getNorthEast());
            PointF sw = projection.toScreenLocation(bounds.getSouthWest());
            VisibleRegion region = projection.getVisibleRegion();
            PointF viewNe = projection.toScreenLocation(region.latLngBounds.getNorthEast());
            PointF viewSw = projection.toScreenLocation(region.latLngBounds.getSouthWest());
            double scale = Math.min((viewNe.x - viewSw.x - 2 * padding) / Math.max(ne.x - sw.x, 1e-9),
                    (viewSw.y - viewNe.y - 2 * padding) / Math.max(sw.y - ne.y, 1e-9));
            double zoom = map.getCameraPosition().zoom;
            if (scale > 0) {
                zoom = Math.max(0, Math.min(MAX_ZOOM, zoom + Math.log(scale) / Math.log(2)));
            }
            LatLng center = projection.fromScreenLocation(new PointF((ne.x + sw.x) / 2, (ne.y + sw.y) / 2));
            return new CameraPosition(center, zoom);
        };
    }
}
