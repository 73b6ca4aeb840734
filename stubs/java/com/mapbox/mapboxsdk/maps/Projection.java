// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

/**
 * Converts between coordinates and map view pixels with the Web Mercator projection: the world
 * is 512 * 2^zoom pixels wide and the camera target sits in the middle of the padded view.
 */
public class Projection {
    private final MapboxMap map;

    Projection(MapboxMap map) {
        this.map = map;
    }

    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        return new PointF(
                (float) ((x(latLng.getLongitude()) - x(camera.target.getLongitude())) * size + centerX()),
                (float) ((y(latLng.getLatitude()) - y(camera.target.getLatitude())) * size + centerY()));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double size = worldSize(camera.zoom);
        double x = x(camera.target.getLongitude()) + (point.x - centerX()) / size;
        double y = y(camera.target.getLatitude()) + (point.y - centerY()) / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds.Builder()
                .include(fromScreenLocation(new PointF(map.view.getWidth(), 0)))
                .include(fromScreenLocation(new PointF(0, map.view.getHeight())))
                .build());
    }

    private float centerX() {
        return (map.view.getWidth() + map.padding[0] - map.padding[2]) / 2f;
    }

    private float centerY() {
        return (map.view.getHeight() + map.padding[1] - map.padding[3]) / 2f;
    }

    private static double worldSize(double zoom) {
        return 512 * Math.pow(2, zoom);
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
