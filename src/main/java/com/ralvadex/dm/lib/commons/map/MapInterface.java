/*
 * Common contract over a map SDK, so callers use the camera, markers, shapes, listeners and
 * location without depending on one SDK. Positions go in and out as the library's own LatLng, and
 * markers as MapMarker wrappers. Polylines and polygons are addressed afterwards by the int ids
 * that addPolyline and addPolygon return. Queries for a screen location, screen bounds or a
 * snapshot answer through callbacks instead of return values.
 */
package com.ralvadex.dm.lib.commons.map;

import android.graphics.Point;

import com.ralvadex.dm.lib.commons.map.listeners.OnCameraMoveListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnLatLngScreenLocationCallback;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapBoundsCallback;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapGroundClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapLoadedListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapLongClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapMarkerClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapMarkerDragListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnSnapshotReadyListener;
import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.List;

/**
 * A map implementation (a fragment of some map SDK) as BaseMapView drives it.
 */
public interface MapInterface {
    boolean isInitialized();

    void setStyle(String style);

    int getZoom();

    void setZoom(int zoomLevel);

    LatLng getCenter();

    void setCenter(LatLng latLng);

    void setCenter(List<LatLng> points, int padding);

    void animateCenter(LatLng latLng);

    void animateCenter(List<LatLng> points, int padding);

    void setCenterZoom(LatLng latLng, int zoom);

    void animateCenterZoom(LatLng latLng, int zoom);

    BaseCameraPosition getCameraPosition();

    void setPadding(int left, int top, int right, int bottom);

    void clearMarkers();

    /**
     * Takes the MapMarker wrapper, whose marker options carry the settings the SDK needs.
     */
    void addMarker(MapMarker<?> marker);

    void moveMarker(MapMarker<?> marker, LatLng latLng);

    void removeMarker(MapMarker<?> marker);

    <T> int addPolyline(MapPolyline<T> polylineItem);

    /**
     * Takes an id that addPolyline returned.
     */
    void removePolyline(int polylineId);

    void removeAllPolylines();

    <T> int addPolygon(MapPolygon<T> polygonItem);

    /**
     * Takes an id that addPolygon returned.
     */
    void removePolygon(int polygonId);

    void removeAllPolygons();

    void drawCircle(LatLng center, int radius);

    void drawCircle(LatLng center, int radius, int strokeWidth);

    void drawCircle(LatLng center, int radius, int strokeColor, int strokeWidth);

    void drawCircle(LatLng center, int radius, int strokeColor, int strokeWidth, int fillColor);

    void clearGeoJsonLayer();

    void setOnMapLoadedListener(OnMapLoadedListener onMapLoadedListener);

    void setOnCameraMoveListener(OnCameraMoveListener onCameraMoveListener);

    void setOnMarkerClickListener(OnMapMarkerClickListener onMapMarkerClickListener);

    void setOnMarkerDragListener(OnMapMarkerDragListener onMarkerDragListener);

    void setOnMapClickListener(OnMapClickListener onMapClickListener);

    void setOnMapGroundClickListener(OnMapGroundClickListener onMapGroundClickListener);

    void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener);

    /**
     * The screen point is delivered through the callback, not returned.
     */
    void getScreenLocation(LatLng latLng, OnLatLngScreenLocationCallback callback);

    /**
     * Converts in the other direction, from a screen point to coordinates, and returns the result
     * directly.
     */
    LatLng getCoordinatesFromScreenLocation(Point point);

    BaseLatLngBounds getVisibleRegion();

    void getMapScreenBounds(OnMapBoundsCallback mapBoundsCallback);

    void getSnapshot(OnSnapshotReadyListener onSnapshotReadyListener);

    void setMyLocationEnabled(boolean enabled);

    boolean isMyLocationEnabled();

    LatLng getMyLocation();

    void onLocationPermissionsGranted();

    void setMapType(MapType mapType);

    void setMapToolbarEnabled(boolean enabled);
}
