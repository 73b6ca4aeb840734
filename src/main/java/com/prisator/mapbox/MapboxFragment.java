/*
 * Adapts a Mapbox support map fragment to the app's MapInterface. Markers become GeoJSON point
 * features in one of four sources, picked by the marker's Layer and RotateAlignment, and each
 * source is drawn by a symbol layer that reads icon, anchor and rotation from feature properties.
 * A per-source feature list and an id-to-marker map are kept in step, so each change re-sends a
 * whole source and map taps can be traced back to markers. Polylines and polygons are SDK
 * annotations tracked by int id in SparseArrays. The map object arrives asynchronously from
 * init(), called from onCreateView, so most methods need that callback to have run first; location
 * comes from a shared Locator started once fine-location permission is granted.
 */
package com.prisator.mapbox;

import android.Manifest;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.map.BaseCameraPosition;
import com.ralvadex.dm.lib.commons.map.BaseLatLngBounds;
import com.ralvadex.dm.lib.commons.map.CameraMoveReason;
import com.ralvadex.dm.lib.commons.map.Layer;
import com.ralvadex.dm.lib.commons.map.Locator;
import com.ralvadex.dm.lib.commons.map.MapInterface;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapPolygon;
import com.ralvadex.dm.lib.commons.map.MapPolyline;
import com.ralvadex.dm.lib.commons.map.MapType;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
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
import com.ralvadex.dm.lib.commons.permission.PermissionState;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.SupportMapFragment;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin;
import com.mapbox.mapboxsdk.plugins.locationlayer.LocationLayerPlugin;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings("unused")
public class MapboxFragment extends SupportMapFragment implements MapInterface, Locator.LocatorListener {
    public static final String MAP_OPTIONS = "MapOptions";
    /**
     * Argument keys for the fragment's bundle; the access token is read back in onCreate to
     * initialise Mapbox.
     */
    public static final String ACCESS_TOKEN = "AccessToken";

    /**
     * Name of an optional string resource looked up at runtime by setStyle(); if the app defines
     * none, no style URL is set here.
     */
    private static final String DEFAULT_MAP_STYLE = "default_map_style";

    /**
     * One source per combination of marker layer (main or secondary) and rotation alignment (map
     * or viewport), as chosen by getSource; buildLayers creates all four together.
     */
    private static final String SOURCE_MAIN_MAP = "source_main_map";
    private static final String SOURCE_MAIN_VIEWPORT = "source_main_viewport";
    private static final String SOURCE_SECONDARY_MAP = "source_secondary_map";
    private static final String SOURCE_SECONDARY_VIEWPORT = "source_secondary_viewport";

    /**
     * Each symbol layer draws the source with the same suffix; the base click handler queries all
     * four to hit-test taps.
     */
    private static final String LAYER_MAIN_VIEWPORT = "layer_main_viewport";
    private static final String LAYER_MAIN_MAP = "layer_main_map";
    private static final String LAYER_SECONDARY_VIEWPORT = "layer_secondary_viewport";
    private static final String LAYER_SECONDARY_MAP = "layer_secondary_map";

    /**
     * Keys written into every marker feature by getFeature and read by the symbol layer properties
     * built in getSymbolLayerProperties.
     */
    private static final String PROPERTIES_ICON = "properties_icon";
    private static final String PROPERTIES_ANCHOR = "properties_anchor";
    private static final String PROPERTIES_ROTATION = "properties_rotation";

    private MapView mapView;
    private MapboxMap mapboxMap;
    private LocationLayerPlugin locationLayerPlugin;
    private LocalizationPlugin localizationPlugin;

    private OnMapLoadedListener onMapLoadedListener;
    private OnMapClickListener onMapClickListener;
    private OnMapGroundClickListener onMapGroundClickListener;
    private OnMapMarkerClickListener onMapMarkerClickListener;

    /**
     * Keyed by feature id, which is the marker's id as a string; the click handler uses it to turn
     * a tapped feature back into its MapMarker, so it must match the lists in featureCollections.
     */
    private final Map<String, MapMarker> markers = new HashMap<>();
    private LatLng myPoint;
    /**
     * Each list is the full content of its source: every add, move or remove edits the list and
     * then re-sends it whole through setGeoJson.
     */
    private Map<String, List<Feature>> featureCollections = new HashMap<>(); // marker features per GeoJSON source

    /**
     * Keyed by the int id returned from addPolygon or addPolyline; polygonOutlines uses the same
     * keys as polygons but holds entries only for polygons with a non-zero stroke width.
     */
    private final SparseArray<Polygon> polygons = new SparseArray<>();
    private final SparseArray<Polyline> polylines = new SparseArray<>();
    private final SparseArray<Polyline> polygonOutlines = new SparseArray<>();

    /**
     * Bound to the main looper, so the delayed snapshot request runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public MapboxFragment() {
    }

    public static MapboxFragment newInstance(bbMapboxOptions options) {
        // The options travel as fragment arguments, so they come back from getArguments() when
        // Android recreates the fragment.
        return new MapboxFragment().setArguments(options);
    }

    public MapboxFragment setArguments(bbMapboxOptions options) {
        setArguments(options.toBundle());
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set through newInstance or setArguments; with the bare constructor
        // getArguments() returns null and this line throws.
        String accessToken = getArguments().getString(ACCESS_TOKEN);
        Mapbox.getInstance(getContext(), accessToken);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass creates the SDK MapView; it is kept because the location and localization
        // plugins are built from it.
        mapView = (MapView) super.onCreateView(inflater, container, savedInstanceState);
        // init only registers an async callback, so mapboxMap is still null when this returns and
        // map calls made before the callback fires fail.
        init();
        return mapView;
    }

    /**
     * The shared Locator outlives this fragment, so its updates stop here unless another fragment
     * has taken them over.
     */
    @Override
    public void onDestroy() {
        Locator locator = Locator.getInstance(true);
        if (locator.getListener() == this) {
            locator.stopLocationUpdates();
            locator.setListener(null);
        }
        super.onDestroy();
    }

    public void init() {
        // The null and attachment check skips setup if the fragment was detached before the map
        // became ready. Steps run in order: style, UI settings, location plugin if permission is
        // already held, click wiring, language, then the loaded listener last so it sees a fully
        // set-up map.
        this.getMapAsync(mapboxMap -> {
            if (mapboxMap != null && getActivity() != null) {
                this.mapboxMap = mapboxMap;
                setStyle();
                UiSettings uiSettings = this.mapboxMap.getUiSettings();
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setTiltGesturesEnabled(false);
                if (hasLocationPermissions()) {
                    locationLayerPlugin = new LocationLayerPlugin(mapView, this.mapboxMap);
                }
                // At this point the plugin exists only when permission was already granted, so
                // this turns the location layer off; with no plugin and enabled false,
                // setMyLocationEnabled does nothing.
                setMyLocationEnabled(false);
                setBaseOnMapClickListener();

                localizationPlugin = new LocalizationPlugin(mapView, this.mapboxMap);
                setMapLanguage();
                // A loaded listener registered after this callback has run is not called for this
                // map.
                if (onMapLoadedListener != null) {
                    onMapLoadedListener.onMapLoaded();
                }
            }
        });
    }

    private void setStyle() {
        // getIdentifier returns 0 for a missing resource, and a missing context also yields 0, so
        // in both cases no style is applied here.
        int styleIdentifier = getContext() != null ? getContext().getResources().getIdentifier(DEFAULT_MAP_STYLE, "string", getContext().getPackageName()) : 0;
        if (styleIdentifier > 0) {
            setStyle(getString(styleIdentifier));
        }
    }

    @Override
    public void setStyle(String style) {
        // Needs the map from init's callback; before that mapboxMap is null.
        mapboxMap.setStyleUrl(style);
    }

    private void setMapLanguage() {
        try {
            // If matching the device language throws a NullPointerException, the only fallback is
            // the "name_ru" label field when the default locale's language is Russian; any other
            // language keeps the current labels.
            localizationPlugin.matchMapLanguageWithDeviceDefault();
        } catch (NullPointerException exception) {
            if (Locale.getDefault().getLanguage().equals("ru")) {
                localizationPlugin.setMapLanguage("name_ru");
            }
        }
    }

    public MapboxMap getMap() {
        return mapboxMap;
    }

    @Override
    public void onLocationUpdated(Locator locator, Location location) {
        // Each Locator update overwrites myPoint, which getMyLocation prefers over the plugin's
        // last known location.
        myPoint = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public boolean isInitialized() {
        // True only after init's callback has stored the map and while the fragment is attached to
        // an activity.
        return mapboxMap != null && getActivity() != null;
    }

    @Override
    public int getZoom() {
        return 0;
    }

    @Override
    public void clearMarkers() {
        // removeLayers empties the four marker sources and both bookkeeping maps but keeps the
        // sources and layers, so later addMarker calls reuse them without calling buildLayers.
        removeLayers();
        mapboxMap.clear();
    }

    @Override
    public void addMarker(MapMarker<?> marker) {
        addMarker(marker, getSource(marker));
    }

    @SuppressWarnings("ConstantConditions")
    public void addMarker(MapMarker<?> marker, String markerSource) {
        // Images are registered once per icon id: a later marker with the same id but a different
        // bitmap is drawn with the first bitmap registered.
        String icon = marker.getMarkerOptions().getIconId();
        if (mapboxMap.getImage(icon) == null) {
            mapboxMap.addImage(icon, marker.getMarkerOptions().getIcon());
        }
        GeoJsonSource source = (GeoJsonSource) mapboxMap.getSource(markerSource);
        // On the first marker no source exists yet, so buildLayers creates all four sources and
        // layers at once; if the source is still missing afterwards, the marker is not added.
        if (source == null) {
            buildLayers();
            source = (GeoJsonSource) mapboxMap.getSource(markerSource);
        }
        if (source == null) {
            return;
        }
        List<Feature> featureCollection = this.featureCollections.get(markerSource);
        if (featureCollection == null) {
            featureCollection = new ArrayList<>();
        }
        Feature feature = getFeature(marker);
        // Adding the same marker twice puts two features with the same id into the list, while
        // markers keeps only the latest entry for that id.
        featureCollection.add(feature);
        this.featureCollections.put(markerSource, featureCollection);
        source.setGeoJson(FeatureCollection.fromFeatures(featureCollection));
        // The marker keeps its Feature so moveMarker and removeMarker can find it by id in the
        // source's list.
        marker.setMarker(feature);
        markers.put(feature.id(), marker);
    }

    private void buildLayers() {
        // All four sources are added before any layer, since each SymbolLayer names its source id.
        mapboxMap.addSource(new GeoJsonSource(SOURCE_MAIN_VIEWPORT));
        mapboxMap.addSource(new GeoJsonSource(SOURCE_MAIN_MAP));
        mapboxMap.addSource(new GeoJsonSource(SOURCE_SECONDARY_VIEWPORT));
        mapboxMap.addSource(new GeoJsonSource(SOURCE_SECONDARY_MAP));

        mapboxMap.addLayer(new SymbolLayer(LAYER_MAIN_VIEWPORT, SOURCE_MAIN_VIEWPORT).withProperties(getSymbolLayerProperties(false)));
        // Map-aligned layers pass true so their icons use rotation alignment "map"; viewport
        // layers use "auto".
        mapboxMap.addLayer(new SymbolLayer(LAYER_MAIN_MAP, SOURCE_MAIN_MAP).withProperties(getSymbolLayerProperties(true)));
        mapboxMap.addLayer(new SymbolLayer(LAYER_SECONDARY_VIEWPORT, SOURCE_SECONDARY_VIEWPORT).withProperties(getSymbolLayerProperties(false)));
        mapboxMap.addLayer(new SymbolLayer(LAYER_SECONDARY_MAP, SOURCE_SECONDARY_MAP).withProperties(getSymbolLayerProperties(true)));
    }

    String getSource(MapMarker marker) {
        // Example: MAP with SECONDARY gives source_secondary_map, MAP with any other layer gives
        // source_main_map, and any other alignment gives the matching viewport source. moveMarker
        // and removeMarker recompute this, so a marker's layer and alignment must not change after
        // it is added, or they search the wrong list.
        RotateAlignment rotationAlignment = marker.getMarkerOptions().getRotationAlignment();
        Layer markerLayer = marker.getMarkerOptions().getLayer();
        if (rotationAlignment == RotateAlignment.MAP) {
            if (markerLayer == Layer.SECONDARY) {
                return SOURCE_SECONDARY_MAP;
            } else {
                return SOURCE_MAIN_MAP;
            }
        } else {
            if (markerLayer == Layer.SECONDARY) {
                return SOURCE_SECONDARY_VIEWPORT;
            } else {
                return SOURCE_MAIN_VIEWPORT;
            }
        }
    }

    private PropertyValue<?>[] getSymbolLayerProperties(boolean rotateWithMap) {
        // "{properties_icon}" takes each feature's properties_icon value as the image name
        // registered in addMarker; anchor and rotation are read per feature with get expressions,
        // and allowOverlap keeps overlapping icons from hiding one another.
        return new PropertyValue<?>[]{
                PropertyFactory.iconImage("{" + PROPERTIES_ICON + "}"),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconAnchor(Expression.get(PROPERTIES_ANCHOR)),
                PropertyFactory.iconRotate(Expression.get(PROPERTIES_ROTATION)),
                PropertyFactory.iconRotationAlignment(rotateWithMap ? "map" : "auto")
        };
    }

    private Feature getFeature(MapMarker<?> marker) {
        LatLng latLng = marker.getLatLng();
        // Point.fromLngLat takes longitude first: a marker at LatLng(55.75, 37.62) becomes
        // Point(37.62, 55.75).
        Point point = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
        JsonObject markerObject = new JsonObject();
        markerObject.addProperty(PROPERTIES_ICON, marker.getMarkerOptions().getIconId());
        markerObject.addProperty(PROPERTIES_ANCHOR, marker.getMarkerOptions().getAnchor().getAnchor());
        markerObject.addProperty(PROPERTIES_ROTATION, marker.getMarkerOptions().getRotation());
        // The feature id is the marker's id as a string, the same key used in markers and matched
        // by moveMarker and removeMarker.
        return Feature.fromGeometry(point, markerObject, String.valueOf(marker.getId()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void moveMarker(MapMarker<?> marker, LatLng latLng) {
        String markerSource = getSource(marker);
        GeoJsonSource source = (GeoJsonSource) mapboxMap.getSource(markerSource);
        if (source == null) {
            return;
        }
        List<Feature> featureCollection = this.featureCollections.get(markerSource);
        if (featureCollection == null) {
            return;
        }
        Feature markerFeature = null;
        // Removing inside the for-each is safe only because break follows at once, so the iterator
        // is not advanced after the list changes.
        for (Feature item : featureCollection) {
            if (item.id().equals(((Feature) marker.getMarker()).id())) {
                featureCollection.remove(item);
                markerFeature = item;
                break;
            }
        }
        // An unknown marker leaves the source unchanged and its stored LatLng untouched.
        if (markerFeature == null) {
            return;
        }
        Point point = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
        JsonObject properties = markerFeature.properties();
        if (properties == null) {
            properties = new JsonObject();
        }
        // A new feature is built with the old id and properties at the new point and appended to
        // the end of the list.
        featureCollection.add(Feature.fromGeometry(point, properties, markerFeature.id()));
        this.featureCollections.put(markerSource, featureCollection);
        source.setGeoJson(FeatureCollection.fromFeatures(featureCollection));
        // The marker's own position is updated only after the source has been re-sent.
        marker.setLatLng(latLng);
        markers.put(((Feature) marker.getMarker()).id(), marker);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void removeMarker(MapMarker<?> marker) {
        String markerSource = getSource(marker);
        GeoJsonSource source = (GeoJsonSource) mapboxMap.getSource(markerSource);
        if (source == null) {
            return;
        }
        List<Feature> featureCollection = featureCollections.get(markerSource);
        if (featureCollection == null) {
            return;
        }
        boolean result = false;
        // Only the first feature with a matching id is removed; any duplicates added earlier stay
        // in the source.
        for (Feature item : featureCollection) {
            if (item.id().equals(((Feature) marker.getMarker()).id())) {
                result = featureCollection.remove(item);
                break;
            }
        }
        // If no feature matched, nothing is re-sent and markers keeps its entry.
        if (!result) {
            return;
        }
        featureCollections.put(markerSource, featureCollection);
        source.setGeoJson(FeatureCollection.fromFeatures(featureCollection));
        markers.remove(((Feature) marker.getMarker()).id());
    }

    private void removeLayers() {
        // Before the first marker none of the four sources exist, so only the two maps are
        // cleared.
        featureCollections.clear();
        markers.clear();
        GeoJsonSource source;
        source = (GeoJsonSource) mapboxMap.getSource(SOURCE_MAIN_MAP);
        if (source != null) {
            source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }
        source = (GeoJsonSource) mapboxMap.getSource(SOURCE_MAIN_VIEWPORT);
        if (source != null) {
            source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }
        source = (GeoJsonSource) mapboxMap.getSource(SOURCE_SECONDARY_MAP);
        if (source != null) {
            source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }
        source = (GeoJsonSource) mapboxMap.getSource(SOURCE_SECONDARY_VIEWPORT);
        if (source != null) {
            source.setGeoJson(FeatureCollection.fromFeatures(new ArrayList<>()));
        }
    }

    @Override
    public void animateCenter(List<LatLng> points, int padding) {
        // Every point is converted to the SDK's LatLng; the camera fits their bounding box with
        // padding pixels kept on each side, animated here and instant in setCenter.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng item : points) {
            builder.include(getLocalLatLng(item));
        }
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
        mapboxMap.animateCamera(update);
    }

    @Override
    public void setCenter(List<LatLng> points, int padding) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng item : points) {
            builder.include(getLocalLatLng(item));
        }
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
        mapboxMap.moveCamera(update);
    }

    /**
     * zoomTo is absolute, so setZoom(12) ends at zoom 12 whatever the current zoom.
     */
    @Override
    public void setZoom(int zoomLevel) {
        mapboxMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    @Override
    public LatLng getCenter() {
        return null;
    }

    @Override
    public void animateCenter(LatLng latLng) {
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLng(getLocalLatLng(latLng)));
    }

    @Override
    public void setCenter(LatLng latLng) {
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLng(getLocalLatLng(latLng)));
    }

    @Override
    public void setOnCameraMoveListener(OnCameraMoveListener onCameraMoveListener) {
        // Mapbox reasons: 1 = gesture, 2 = developer animation, anything else = API animation
        mapboxMap.addOnCameraMoveStartedListener(reason -> onCameraMoveListener.onCameraMoveStarted(reason != 1
                ? reason != 2 ? CameraMoveReason.REASON_API_ANIMATION : CameraMoveReason.REASON_DEVELOPER_ANIMATION
                : CameraMoveReason.REASON_GESTURE));
        // Move and idle events pass straight through; each call adds new listeners, and the ones
        // added earlier stay registered.
        mapboxMap.addOnCameraMoveListener(onCameraMoveListener::onCameraMove);
        mapboxMap.addOnCameraIdleListener(onCameraMoveListener::onCameraIdleListener);
    }

    @SuppressWarnings("deprecation")
    @Override
    public BaseCameraPosition getCameraPosition() {
        // Zoom is truncated to an int, so a camera at zoom 14.9 reports 14.
        return new BaseCameraPosition(
                new LatLng(
                        mapboxMap.getCameraPosition().target.getLatitude(),
                        mapboxMap.getCameraPosition().target.getLongitude()
                ),
                (int) mapboxMap.getCameraPosition().zoom
        );
    }

    @Override
    public void setOnMapLoadedListener(OnMapLoadedListener onMapLoadedListener) {
        // Must be set before init's callback runs; that callback is the only place onMapLoaded is
        // called.
        this.onMapLoadedListener = onMapLoadedListener;
    }

    @Override
    public void setCenterZoom(LatLng latLng, int zoom) {
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(getLocalLatLng(latLng), zoom));
    }

    @SuppressWarnings("SameParameterValue")
    @Override
    public void animateCenterZoom(LatLng latLng, int zoom) {
        mapboxMap.animateCamera(CameraUpdateFactory.newLatLngZoom(getLocalLatLng(latLng), zoom));
    }

    @Override
    public void setOnMarkerClickListener(OnMapMarkerClickListener onMapMarkerClickListener) {
        // Stored rather than registered; the base click handler installed in init reads it on each
        // tap.
        this.onMapMarkerClickListener = onMapMarkerClickListener;
    }

    @Override
    public void setOnMarkerDragListener(OnMapMarkerDragListener onMarkerDragListener) {
        // not impl
    }

    @Override
    public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    @Override
    public void setOnMapGroundClickListener(OnMapGroundClickListener onMapGroundClickListener) {
        this.onMapGroundClickListener = onMapGroundClickListener;
    }

    private void setBaseOnMapClickListener() {
        // The plain click listener is called first for every tap. Then, if a ground or marker
        // listener is set, the tap is hit-tested against the four marker layers: no features means
        // a ground click, otherwise the first feature returned is looked up by id and reported as
        // a marker click.
        mapboxMap.addOnMapClickListener(latLng -> {
            if (onMapClickListener != null) {
                onMapClickListener.onMapClick(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
            }
            if (onMapGroundClickListener != null || onMapMarkerClickListener != null) {
                PointF markerScreenPoint = mapboxMap.getProjection().toScreenLocation(latLng);
                List<Feature> result = mapboxMap.queryRenderedFeatures(markerScreenPoint, LAYER_MAIN_MAP, LAYER_MAIN_VIEWPORT, LAYER_SECONDARY_MAP, LAYER_SECONDARY_VIEWPORT);
                if (result.isEmpty()) {
                    if (onMapGroundClickListener != null) {
                        onMapGroundClickListener.onMapGroundClick(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
                    }
                } else if (onMapMarkerClickListener != null) {
                    // A hit with no marker listener, or a feature id missing from markers,
                    // produces no callback.
                    Feature feature = result.get(0);
                    MapMarker markerItem = markers.get(feature.id());
                    if (markerItem != null) {
                        onMapMarkerClickListener.onMapMarkerClick(markerItem);
                    }
                }
            }
        });
    }

    @Override
    public void setOnMapLongClickListener(OnMapLongClickListener onMapLongClickListener) {
        // Each call adds another SDK listener; earlier ones keep firing.
        mapboxMap.addOnMapLongClickListener(latLng -> onMapLongClickListener.onMapLongClick(new LatLng(latLng.getLatitude(), latLng.getLongitude())));
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        mapboxMap.setPadding(left, top, right, bottom);
    }

    @Override
    public void getScreenLocation(LatLng latLng, OnLatLngScreenLocationCallback callback) {

    }

    @Override
    public LatLng getCoordinatesFromScreenLocation(android.graphics.Point point) {
        // The integer screen point is widened to PointF for the projection, and the result is
        // copied into the app's LatLng type.
        com.mapbox.mapboxsdk.geometry.LatLng latLng = mapboxMap.getProjection().fromScreenLocation(new PointF(point));
        return new LatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    @Override
    public BaseLatLngBounds getVisibleRegion() {
        // The northeast and southwest corners of the visible bounds are fed to the app's bounds
        // builder, which then spans the same box.
        BaseLatLngBounds visibleRegion = new BaseLatLngBounds();
        VisibleRegion region = mapboxMap.getProjection().getVisibleRegion();
        com.mapbox.mapboxsdk.geometry.LatLng northeast = region.latLngBounds.getNorthEast();
        com.mapbox.mapboxsdk.geometry.LatLng southwest = region.latLngBounds.getSouthWest();
        visibleRegion.include(new LatLng(northeast.getLatitude(), northeast.getLongitude()));
        visibleRegion.include(new LatLng(southwest.getLatitude(), southwest.getLongitude()));
        return visibleRegion.build();
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) {
        // Disabling does nothing while the plugin is absent. Otherwise, without a plugin or
        // permission, the call asks for permission instead, and enabling follows through enableLocator.
        if (locationLayerPlugin != null && hasLocationPermissions()) {
            locationLayerPlugin.setLocationLayerEnabled(enabled);
        } else if (locationLayerPlugin != null || enabled) {
            askLocationPermissions();
        }
    }

    @Override
    public boolean isMyLocationEnabled() {
        return false;
    }

    @Override
    public LatLng getMyLocation() {
        // Priority: the last Locator update, then the plugin's last known location, else null.
        if (myPoint != null) {
            return myPoint;
        } else if (locationLayerPlugin != null) {
            Location lastKnownLocation = locationLayerPlugin.getLastKnownLocation();
            if (lastKnownLocation != null) {
                return new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            }
        }
        return null;
    }

    @Override
    public <T> int addPolyline(MapPolyline<T> polylineItem) {
        // Points are converted to SDK LatLng in order; width and color come straight from the
        // item.
        Polyline polyline = mapboxMap.addPolyline(new PolylineOptions()
                .addAll(getLocalLatLng(polylineItem.getPoints()))
                .width(polylineItem.getStrokeWidth())
                .color(polylineItem.getStrokeColor()));
        int id;
        // An id of -1 means the caller gave none, so the SDK polyline's hashCode becomes the id;
        // the id is returned so the caller can pass it to removePolyline later.
        if (polylineItem.getId() == -1) {
            id = polyline.hashCode();
        } else {
            id = polylineItem.getId();
        }
        polylines.put(id, polyline);
        return id;
    }

    @Override
    public void removePolyline(int polylineId) {
        Polyline polyline = polylines.get(polylineId);
        if (polyline != null) {
            polyline.remove();
            polylines.remove(polylineId);
        }
    }

    @Override
    public void removeAllPolylines() {
        // Each polyline is taken off the map before the index is cleared, so none stays drawn
        // without an entry.
        for (int i = 0; i < polylines.size(); i++) {
            polylines.valueAt(i).remove();
        }
        polylines.clear();
    }

    @Override
    public <T> int addPolygon(MapPolygon<T> polygonItem) {
        Polygon polygon = mapboxMap.addPolygon(new PolygonOptions()
                .addAll(getLocalLatLng(polygonItem.getPoints()))
                .strokeColor(polygonItem.getStrokeColor())
                .fillColor(polygonItem.getFillColor()));
        int id;
        // Same id rule as addPolyline: -1 takes the SDK polygon's hashCode, anything else is used
        // as given.
        if (polygonItem.getId() == -1) {
            id = polygon.hashCode();
        } else {
            id = polygonItem.getId();
        }
        polygons.put(id, polygon);
        // PolygonOptions carries no width, so a non-zero stroke width is drawn as a separate
        // polyline over the same points. It is stored under the polygon's id, so removePolygon or
        // removeAllPolygons takes it off.
        if (polygonItem.getStrokeWidth() != 0) {
            Polyline polyline = mapboxMap.addPolyline(new PolylineOptions()
                    .addAll(getLocalLatLng(polygonItem.getPoints()))
                    .width(polygonItem.getStrokeWidth())
                    .color(polygonItem.getStrokeColor()));
            polygonOutlines.put(id, polyline);
        }
        return id;
    }

    @Override
    public void removePolygon(int polygonId) {
        // The two maps are checked separately, because only polygons with a non-zero stroke width
        // have an outline entry.
        Polygon polygon = polygons.get(polygonId);
        if (polygon != null) {
            polygon.remove();
            polygons.remove(polygonId);
        }
        Polyline outline = polygonOutlines.get(polygonId);
        if (outline != null) {
            outline.remove();
            polygonOutlines.remove(polygonId);
        }
    }

    @Override
    public void removeAllPolygons() {
        for (int i = 0; i < polygons.size(); i++) {
            polygons.valueAt(i).remove();
        }
        polygons.clear();
        // Outlines are cleared as well, so no stroke polyline is left on the map once its polygon
        // is gone.
        for (int i = 0; i < polygonOutlines.size(); i++) {
            polygonOutlines.valueAt(i).remove();
        }
        polygonOutlines.clear();
    }

    @Override
    public void getMapScreenBounds(OnMapBoundsCallback mapBoundsCallback) {

    }

    @Override
    public void getSnapshot(OnSnapshotReadyListener onSnapshotReadyListener) {
        // The snapshot is requested 1000 ms later on the main thread, and the SDK hands the bitmap
        // to the listener; the map must still be set when the delay ends.
        handler.postDelayed(() -> getMap().snapshot(onSnapshotReadyListener::onSnapshotReady), 1000);
    }

    @Override
    public void clearGeoJsonLayer() {

    }

    @Override
    public void drawCircle(LatLng center, int radius) {

    }

    @Override
    public void drawCircle(LatLng center, int radius, int strokeWidth) {

    }

    @Override
    public void drawCircle(LatLng center, int radius, int strokeColor, int strokeWidth) {

    }

    @Override
    public void drawCircle(LatLng center, int radius, int strokeColor, int strokeWidth, int fillColor) {

    }

    @Override
    public void onCannotDetermineLocation() {

    }

    public boolean hasLocationPermissions() {
        // Only fine location is checked and requested.
        return PermissionsResolver.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public void askLocationPermissions() {
        // GRANTED starts the locator at once; DENIED triggers a permission request that starts it
        // only if granted; any other state does nothing. Each call makes a new subscription.
        PermissionsResolver.getPermissionStateObservable(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(state -> {
                    if (state == PermissionState.GRANTED) {
                        enableLocator();
                    } else if (state == PermissionState.DENIED) {
                        PermissionsResolver.request(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(granted -> {
                                    if (granted) {
                                        enableLocator();
                                    }
                                });
                    }
                });
    }

    private void enableLocator() {
        // This fragment becomes the shared Locator's listener, replacing any earlier one;
        // onDestroy stops the updates only while it is still the listener.
        Locator locator = Locator.getInstance(true);
        locator.setListener(this);
        locator.startLocationUpdates();
        // Covers permission granted after init, when the plugin was not created.
        if (locationLayerPlugin == null) {
            locationLayerPlugin = new LocationLayerPlugin(mapView, mapboxMap);
        }
        // With a plugin and permission now present, this turns the layer on instead of asking for
        // permission again.
        setMyLocationEnabled(true);
    }

    @Override
    public void onLocationPermissionsGranted() {

    }

    @Override
    public void setMapType(MapType mapType) {

    }

    @Override
    public void setMapToolbarEnabled(boolean enabled) {

    }

    private com.mapbox.mapboxsdk.geometry.LatLng getLocalLatLng(LatLng point) {
        // Latitude and longitude are copied in the same order into the SDK's LatLng type.
        return new com.mapbox.mapboxsdk.geometry.LatLng(point.getLatitude(), point.getLongitude());
    }

    private List<com.mapbox.mapboxsdk.geometry.LatLng> getLocalLatLng(List<LatLng> geoPoints) {
        // Builds a new list in input order; an empty input gives an empty list.
        List<com.mapbox.mapboxsdk.geometry.LatLng> latLngs = new ArrayList<>();
        for (LatLng point: geoPoints) {
            latLngs.add(getLocalLatLng(point));
        }
        return latLngs;
    }
}
