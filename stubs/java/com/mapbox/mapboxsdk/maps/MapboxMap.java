// Stand-in for the Mapbox Maps SDK 6.x (com.mapbox.mapboxsdk), written from the app's callers:
// no native renderer, the map's state is kept in memory.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Annotation;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map of one MapView: camera, style, images, sources, layers and annotations, kept in memory.
 * Camera changes are applied at once and reported to the listeners as a whole move.
 */
public class MapboxMap {

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    /** Distance in dp from a tap within which a symbol counts as tapped. */
    private static final float TOUCH_RADIUS_DP = 24;

    final MapView view;
    final int[] padding = new int[4];
    private final Projection projection = new Projection(this);
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private String styleUrl;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();
    private final List<Annotation> annotations = new ArrayList<>();
    private final List<OnCameraMoveStartedListener> moveStartedListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private final List<OnMapLongClickListener> longClickListeners = new ArrayList<>();

    MapboxMap(MapView view) {
        this.view = view;
    }

    /**
     * Only the URL is stored here and nothing is fetched or loaded, unlike the SDK, which loads
     * and draws the style from it.
     */
    public void setStyleUrl(String styleUrl) {
        this.styleUrl = styleUrl;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update.getCameraPosition(this));
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update.getCameraPosition(this));
    }

    private void changeCamera(CameraPosition position) {
        for (OnCameraMoveStartedListener listener : new ArrayList<>(moveStartedListeners)) {
            listener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_API_ANIMATION);
        }
        cameraPosition = position;
        onCameraMove();
        onCameraIdle();
    }

    /** A drag on the view moves the map with the finger. */
    void scrollBy(float dx, float dy, boolean first) {
        if (first) {
            for (OnCameraMoveStartedListener listener : new ArrayList<>(moveStartedListeners)) {
                listener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_API_GESTURE);
            }
        }
        PointF center = projection.toScreenLocation(cameraPosition.target);
        cameraPosition = new CameraPosition(
                projection.fromScreenLocation(new PointF(center.x + dx, center.y + dy)), cameraPosition.zoom);
        onCameraMove();
    }

    private void onCameraMove() {
        for (OnCameraMoveListener listener : new ArrayList<>(moveListeners)) {
            listener.onCameraMove();
        }
    }

    void onCameraIdle() {
        for (OnCameraIdleListener listener : new ArrayList<>(idleListeners)) {
            listener.onCameraIdle();
        }
    }

    void onClick(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            listener.onMapClick(latLng);
        }
    }

    void onLongClick(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapLongClickListener listener : new ArrayList<>(longClickListeners)) {
            listener.onMapLongClick(latLng);
        }
    }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListeners.add(listener);
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public void addSource(Source source) {
        // A source whose id is already present silently replaces the old one here, where the SDK
        // refuses a duplicate source id with an exception.
        sources.put(source.getId(), source);
    }

    public void addLayer(Layer layer) {
        // A layer whose id is already present silently replaces the old one here, where the SDK
        // refuses a duplicate layer id with an exception.
        layers.put(layer.getId(), layer);
    }

    /** The point features of the layers' GeoJSON sources near the screen point, topmost first. */
    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        float radius = TOUCH_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        List<Feature> result = new ArrayList<>();
        for (String layerId : layerIds) {
            Layer layer = layers.get(layerId);
            Source source = layer instanceof SymbolLayer ? sources.get(((SymbolLayer) layer).getSourceId()) : null;
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            List<Feature> features = ((GeoJsonSource) source).getFeatures();
            for (int i = features.size() - 1; i >= 0; i--) {
                if (features.get(i).geometry() instanceof Point) {
                    Point p = (Point) features.get(i).geometry();
                    PointF screen = projection.toScreenLocation(new LatLng(p.latitude(), p.longitude()));
                    if (Math.hypot(screen.x - point.x, screen.y - point.y) <= radius) {
                        result.add(features.get(i));
                    }
                }
            }
        }
        return result;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        annotations.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        annotations.add(polygon);
        return polygon;
    }

    public void removeAnnotation(Annotation annotation) {
        annotations.remove(annotation);
    }

    /** Removes every annotation. */
    public void clear() {
        annotations.clear();
    }

    /** The view as drawn now, handed over at once. */
    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // The bitmap holds only what the view itself draws, the plain background, with no tiles,
        // layers or annotations, unlike the SDK snapshot of the rendered map.
        view.draw(new Canvas(bitmap));
        callback.onSnapshotReady(bitmap);
    }
}
