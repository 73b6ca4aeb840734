package com.ralvadex.dm.lib.commons.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.map.listeners.OnCameraMoveListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnLatLngScreenLocationCallback;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapBoundsCallback;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapGroundClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapLoadedListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapLongClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapMarkerClickListener;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapMarkerDragListener;
import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.List;

/**
 * Hosts a MapInterface fragment and acts as its single listener for map, marker and camera events.
 * It forwards each event to the listener set on this view, if one is present.
 */
public class BaseMapView extends FrameLayout implements OnMapClickListener, OnMapLongClickListener,
        OnMapMarkerDragListener, OnMapMarkerClickListener, OnMapLoadedListener, OnCameraMoveListener, OnMapGroundClickListener {

    /**
     * Returned by getZoom while the map is not ready.
     */
    private static final int INVALID_ZOOM = -1;

    private OnMapInitializedListener onMapInitializedListener;
    private OnMapMarkerClickListener onMapMarkerClickListener;
    private OnMapMarkerDragListener onMapMarkerDragListener;
    private OnMapClickListener onMapClickListener;
    private OnMapGroundClickListener onMapGroundClickListener;
    private OnMapLongClickListener onMapLongClickListener;
    private OnCameraMoveListener onCameraMoveListener;

    protected MapInterface mapInterface;


    public BaseMapView(@NonNull Context context) {
        super(context);
        inflateView();
    }


    public BaseMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateView();
    }


    public BaseMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateView();
    }


    private void inflateView() {
        // The layout editor preview gets a demo layout instead of the real map container.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.map_view_demo, this);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.map_view, this);
        }
    }


    /**
     * The mapInterface must also be a Fragment, or the cast below throws ClassCastException. The
     * null check still runs because the annotations are not enforced at run time.
     */
    public void initialize(@NonNull FragmentManager fragmentManager, @NonNull MapInterface mapInterface) {
        if (mapInterface == null || fragmentManager == null) {
            throw new IllegalArgumentException("Either mapInterface or fragmentManager is null");
        }

        this.mapInterface = mapInterface;
        // The listener is registered before the fragment is attached so the loaded event cannot
        // arrive before this view is listening.
        this.mapInterface.setOnMapLoadedListener(this);

        // The fragment goes into the container with this view's own id, which therefore must be
        // set.
        fragmentManager.beginTransaction().replace(getId(), (Fragment) this.mapInterface).commit();
        // Runs the commit at once, so the fragment is attached when initialize returns.
        fragmentManager.executePendingTransactions();
    }

    /**
     * reuses the mapInterface fragment found under R.id.map_frame, or builds a new one with the controller
     */
    public void initialize(@NonNull FragmentManager fragmentManager, @NonNull MapsController controller) {
        // An existing fragment, for example one restored by the FragmentManager, is reused instead
        // of being replaced by a new one.
        MapInterface mapInterface = (MapInterface) fragmentManager.findFragmentById(R.id.map_frame);
        if(mapInterface != null){
            initialize(fragmentManager, mapInterface);
        }else {
            initialize(fragmentManager, controller.getBuilder().build());
        }
    }

    public void setMapStyle(String mapThemeStyle){
        if(isInitialized()) {
            mapInterface.setStyle(mapThemeStyle);
        }
    }

    /**
     * Called once the map has loaded. It is not replayed, so a listener set after load is never
     * notified.
     */
    public void setOnMapInitializedListener(OnMapInitializedListener onMapInitializedListener){
        this.onMapInitializedListener = onMapInitializedListener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener onCameraMoveListener){
        this.onCameraMoveListener = onCameraMoveListener;
    }

    /**
     * @return returns the instance of [MapInterface] with which the map is initialized
     */
    @NonNull
    public final MapInterface getMapInterface() {
        return mapInterface;
    }


    /**
     * Turns off the my-location layer while the map is ready. Otherwise this does nothing.
     */
    public void onDestroyView() {
        if (isInitialized())
            mapInterface.setMyLocationEnabled(false);
    }


    /**
     * @return current map zoom level or -1 if mapInterface is not initialized
     */
    public int getZoom() {
        if (isInitialized())
            return mapInterface.getZoom();
        return INVALID_ZOOM;
    }


    /**
     * @return current map center [LatLng],
     * or null if mapInterface is not initialized
     */
    @Nullable
    public LatLng getCenter() {
        if (isInitialized())
            return mapInterface.getCenter();

        return null;
    }


    /**
     * animate map view to include all passed points, introducing passed padding in pixels. Points from the edge of the view to the edge
     * of the map's bounding box containing all points
     *
     * @param points  [LatLng]'s that should all be included into visible bounds of the map
     * @param padding value in pixels, represents top distance between the edge of the view to the edge
     *                of the map's bounding box containing all points
     * @return true if mapInterface is initialized, false otherwise
     */
    public boolean animateCenter(List<LatLng> points, int padding) {
        if (isInitialized()) {
            mapInterface.animateCenter(points, padding);
            return true;
        }
        return false;
    }

    /**
     * sets map zoom and center to include all passed points, introducing passed padding in pixels. Points from the edge of the view, to the edge
     * of the map's bounding box containing all points
     *
     * @param points  [LatLng]'s that should all be included into visible bounds of the map
     * @param padding value in pixels, represents top distance between the edge of the view to the edge
     *                of the map's bounding box containing all points
     * @return true if mapInterface is initialized, false otherwise
     */
    public boolean setCenter(List<LatLng> points, int padding) {
        if (isInitialized()) {
            mapInterface.setCenter(points, padding);
            return true;
        }
        return false;
    }

    /**
     * sets map center
     *
     * @param center center for map view
     * @return true if mapInterface is initialized, false otherwise
     */
    public boolean setCenter(LatLng center) {
        if (isInitialized()) {
            mapInterface.setCenter(center);
            return true;
        }

        return false;
    }

    public boolean animateCenter(LatLng center) {
        if (isInitialized()) {
            mapInterface.animateCenter(center);
            return true;
        }

        return false;
    }

    /**
     * @param zoom new zoom level
     * @return true if mapInterface is initialized
     */
    public boolean setZoom(int zoom) {
        if (isInitialized()) {
            mapInterface.setZoom(zoom);
            return true;
        }
        return false;
    }


    /**
     * sets new camera position with new center and zoom
     *
     * @param mapPoint new center
     * @param zoom     new zoom
     * @return true if mapInterface is initialized
     */
    public boolean setCenterZoom(@NonNull LatLng mapPoint, int zoom) {
        if (isInitialized()) {
            mapInterface.setCenterZoom(mapPoint, zoom);
            return true;
        }

        return false;
    }


    /**
     * animates new camera position with new center and zoom
     *
     * @param mapPoint new center
     * @param zoom     new zoom
     * @return true if mapInterface is initialized
     */
    public boolean animateCenterZoom(@NonNull LatLng mapPoint, int zoom) {

        if (isInitialized()) {
            mapInterface.animateCenterZoom(mapPoint, zoom);
            return true;
        }

        return false;
    }


    /**
     * sets map view bounds to fit all passed locations [LatLng], introducing passed padding value
     *
     * @param latLngList List of [LatLng] to be included in resulting bounding view of the map
     * @return true if mapInterface is initialized
     */
    public boolean setBounds(List<LatLng> latLngList, int padding) {

        if (isInitialized()) {
            mapInterface.setCenter(latLngList, padding);
            return true;
        }

        return false;
    }


    /**
     * requests map visible screen bounds through the callback; does nothing if mapInterface is not initialized
     */
    public void getScreenBounds(OnMapBoundsCallback listener) {

        if (isInitialized())
            mapInterface.getMapScreenBounds(listener);
    }


    /**
     * requests the screen location where given [LatLng] is located, delivered through the callback
     *
     * @param mapPoint [LatLng] to check it's location on screen
     */
    public void getMapMarkerScreenLocation(LatLng mapPoint, OnLatLngScreenLocationCallback listener) {

        if (isInitialized())
            mapInterface.getScreenLocation(mapPoint, listener);

    }


    /**
     * draws new circle with given center and custom radius
     *
     * @param radius radius of the new circle
     */
    public void drawCircle(LatLng position, int radius) {

        if (isInitialized())
            mapInterface.drawCircle(position, radius);

    }


    /**
     * draws new circle with given center, radius and stroke color
     *
     * @param radius      radius of the new circle
     * @param strokeColor color to be applied to the circle's stroke
     */
    public void drawCircle(LatLng position, int radius, @ColorInt int strokeColor) {

        if (isInitialized())
            mapInterface.drawCircle(position, radius, strokeColor);

    }


    public void drawCircle(LatLng position, int radius, @ColorInt int strokeColor, @ColorInt int fillColor) {

        if (isInitialized())
            mapInterface.drawCircle(position, radius, strokeColor, fillColor);

    }


    /**
     * draws new circle with given center, radius, stroke color, fill color and stroke width
     *
     * @param radius      radius of the new circle
     * @param strokeColor color to be applied to the circle's stroke
     */
    public void drawCircle(LatLng position, int radius, @ColorInt int strokeColor, @ColorInt int fillColor, int strokeWidth) {

        if (isInitialized())
            mapInterface.drawCircle(position, radius, strokeColor, fillColor, strokeWidth);

    }


    /**
     * sets main distance from each side of the view, used when map needs to fit given bound into the visible view on screen
     *
     * @param left   distance from left that will be kept clear between [LatLng] of bounds and edge of the visible view
     * @param top    distance from top that will be kept clear between [LatLng] of bounds and edge of the visible view
     * @param right  distance from right that will be kept clear between [LatLng] of bounds and edge of the visible view
     * @param bottom distance from bottom that will be kept clear between [LatLng] of bounds and edge of the visible view
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {

        if (isInitialized())
            mapInterface.setPadding(left, top, right, bottom);
    }


    /**
     * sets click listener to all map markers
     *
     * @param onMapMarkerClickListener [OnMapMarkerClickListener] to set
     */
    public void setOnMarkerClickListener(@Nullable OnMapMarkerClickListener onMapMarkerClickListener) {
        this.onMapMarkerClickListener = onMapMarkerClickListener;
    }


    /**
     * sets drag listener to all map markers
     *
     * @param onMapMarkerDragListener [OnMapMarkerDragListener] to set
     */
    public void setOnMarkerDragListener(@Nullable OnMapMarkerDragListener onMapMarkerDragListener) {
        this.onMapMarkerDragListener = onMapMarkerDragListener;
    }


    /**
     * sets click listener to map itself
     *
     * @param onMapClickListener [OnMapClickListener] to set
     */
    public void setOnMapClickListener(@Nullable OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }


    public void setOnMapGroundClickListener(@Nullable OnMapGroundClickListener onMapGroundClickListener) {
        this.onMapGroundClickListener = onMapGroundClickListener;
    }

    /**
     * sets long click listener to map itself
     *
     * @param onMapLongClickListener [OnMapLongClickListener] to set
     */
    public void setOnMapLongClickListener(@Nullable OnMapLongClickListener onMapLongClickListener) {
        this.onMapLongClickListener = onMapLongClickListener;
    }


    /**
     * removes all previously added markers from the MapInterface
     */
    public void clearMarkers(){
        if(isInitialized()){
            mapInterface.clearMarkers();
        }
    }

    /**
     *
     * @param polyline new Polyline to be added to MapInterface
     */
    public <T> boolean addPolyline(MapPolyline<T> polyline) {
        if (isInitialized()) {
            mapInterface.addPolyline(polyline);
            return true;
        }else {
            return false;
        }
    }

    /**
     * Has no readiness check, so it throws NullPointerException before initialize has run.
     */
    public void setMapType(MapType mapType){
        mapInterface.setMapType(mapType);
    }



    /**
     * removes Polyline from mapInterface related to the ID provided
     *
     * @param polylineID provided ID
     * @return true if mapInterface is initialized
     */
    public boolean removePolyline(int polylineID) {
        if (isInitialized()) {
            mapInterface.removePolyline(polylineID);
            return true;
        }

        return false;
    }


    /**
     * removes all previously added polylines to the mapInterface
     *
     * @return true if mapInterface is initialized
     */
    public boolean removeAllPolylines() {
        if (isInitialized()) {
            mapInterface.removeAllPolylines();
            return true;
        }

        return false;
    }


    /**
     * adds Polygon to the MapInterface's objects
     *
     * @return id of the added polygon, or -1 if not added
     */
    public <T> int addPolygon(MapPolygon<T> polygon) {

        if (isInitialized()) {
            return mapInterface.addPolygon(polygon);
        }

        return -1;
    }


    /**
     * removes single Polygon related to the provided ID
     *
     * @param polygonID id of the Polygon
     * @return true if mapInterface is initialized
     */
    public boolean removePolygon(int polygonID) {
        if (isInitialized()) {
            mapInterface.removePolygon(polygonID);
            return true;
        }

        return false;
    }


    /**
     * removes all previously added polygons to the MapInterface
     *
     * @return true if mapInterface is initialized
     */
    public boolean removeAllPolygons() {
        if (isInitialized()) {
            mapInterface.removeAllPolygons();
            return true;
        }

        return false;
    }


    /**
     * @return true if [MapInterface] are fully set up and initialized, false otherwise
     */
    public boolean isInitialized() {
        return mapInterface != null && mapInterface.isInitialized();
    }


    /**
     * adds MapMarker to the map markers
     *
     * @param mapMarker [MapMarker] to add
     * @return true if [MapInterface] are fully set up and initialized, false otherwise
     */
    public boolean addMarker(MapMarker<?> mapMarker) {

        if (isInitialized()) {
            mapInterface.addMarker(mapMarker);
            return true;
        }
        return false;
    }


    /**
     * removes MapMarker from the map markers
     *
     * @param mapMarker [MapMarker] to remove
     * @return true if [MapInterface] are fully set up and initialized, false otherwise
     */
    public boolean removeMarker(MapMarker<?> mapMarker) {

        if (isInitialized()) {
            mapInterface.removeMarker(mapMarker);
            return true;
        }

        return false;
    }


    /**
     * moves MapMarker to new location
     */
    public boolean moveMarker(MapMarker<?> mapMarker, LatLng newLocation) {
        if (isInitialized()) {
            mapInterface.moveMarker(mapMarker, newLocation);
            return true;
        }

        return false;
    }


    /**
     * @return current CameraPosition if MapView is initialized, null otherwise
     */
    @Nullable
    public BaseCameraPosition getCameraPosition() {
        if (isInitialized()) {
            return mapInterface.getCameraPosition();
        }

        return null;
    }

    /**
     * returns geo coordinates [LatLng] from given screen [Point]
     * basically converts from Projection screen location (x,y) to location on map
     *
     * @param point screen location
     * @return [LatLng] coordinates of the point given
     */
    public LatLng getCoordinatesFromScreenLocation(Point point) {
        return mapInterface.getCoordinatesFromScreenLocation(point);
    }

    /**
     * @return visible region of the map
     */
    @Nullable
    public BaseLatLngBounds getVisibleRegion() {
        return mapInterface.getVisibleRegion();
    }


    /**
     * Has no readiness check, so it throws NullPointerException before initialize has run.
     */
    public void setMyLocationEnabled(boolean myLocationEnabled) {
        mapInterface.setMyLocationEnabled(myLocationEnabled);
    }


    /**
     * Has no readiness check, so it throws NullPointerException before initialize has run.
     */
    @Nullable
    public LatLng getMyLocation() {
        return mapInterface.getMyLocation();
    }


    /**
     * This view registers as the map's listener only after load. The listeners on this view are
     * read when each event fires, so they may be set or changed at any time.
     */
    @Override
    public void onMapLoaded() {
        if (isInitialized()) {
            mapInterface.setOnCameraMoveListener(this);
            mapInterface.setOnMapClickListener(this);
            mapInterface.setOnMapGroundClickListener(this);
            mapInterface.setOnMapLongClickListener(this);
            mapInterface.setOnMarkerClickListener(this);
            mapInterface.setOnMarkerDragListener(this);

            if(onMapInitializedListener != null){
                onMapInitializedListener.onMapInitialized();
            }
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {
        if (onMapClickListener != null)
            onMapClickListener.onMapClick(latLng);
    }

    @Override
    public void onMapGroundClick(LatLng latLng) {
        if (onMapGroundClickListener != null)
            onMapGroundClickListener.onMapGroundClick(latLng);
    }


    @Override
    public void onMapLongClick(LatLng latLng) {
        if (onMapLongClickListener != null)
            onMapLongClickListener.onMapLongClick(latLng);
    }


    @Override
    public void onMapMarkerClick(MapMarker<?> mapMarker) {
        if (onMapMarkerClickListener != null)
            onMapMarkerClickListener.onMapMarkerClick(mapMarker);
    }


    @Override
    public void onMapMarkerDragStart(long markerId, LatLng newLocation) {
        if (onMapMarkerDragListener != null)
            onMapMarkerDragListener.onMapMarkerDragStart(markerId, newLocation);
    }


    @Override
    public void onMapMarkerDrag(long markerId, LatLng newLocation) {
        if (onMapMarkerDragListener != null)
            onMapMarkerDragListener.onMapMarkerDrag(markerId, newLocation);
    }


    @Override
    public void onMapMarkerDragEnd(long markerId, LatLng newLocation) {
        if (onMapMarkerDragListener != null)
            onMapMarkerDragListener.onMapMarkerDragEnd(markerId, newLocation);
    }

    @Override
    public void onCameraMoveStarted(CameraMoveReason reason) {
        if(onCameraMoveListener != null){
            onCameraMoveListener.onCameraMoveStarted(reason);
        }
    }

    @Override
    public void onCameraMove() {
        if(onCameraMoveListener != null){
            onCameraMoveListener.onCameraMove();
        }
    }

    @Override
    public void onCameraIdleListener() {
        if(onCameraMoveListener != null){
            onCameraMoveListener.onCameraIdleListener();
        }
    }
}
