/*
 * Ties the clustering algorithm and the renderer to one map; the algorithm holds the items.
 * cluster reads the map's current zoom, asks the algorithm for the clusters at that zoom and hands
 * them to the renderer. onCameraChanged repeats this only when the zoom level has changed. Marker
 * clicks are resolved back through the renderer, first to a cluster and then to a single item. A
 * renderer must be set before cluster or clicks do anything.
 */
package com.ralvadex.dm.lib.commons.map.clustering;

import android.content.Context;

import com.ralvadex.dm.lib.commons.map.BaseCameraPosition;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.ralvadex.dm.lib.commons.map.clustering.view.DefaultClusterRenderer;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapMarkerClickListener;

import java.util.Collection;

/**
 * Keeps the items, groups them with the algorithm at the map's zoom and lets the renderer show the
 * groups. Set it as the map's marker click listener to get cluster and item clicks.
 */
public class ClusterManager<T extends ClusterItem> implements OnMapMarkerClickListener {

    private final Context context;
    private final BaseMapView map;
    private final MapsController mapsController;
    /**
     * Default algorithm. setAlgorithm replaces it, together with the items it holds.
     */
    private NonHierarchicalDistanceBasedAlgorithm<T> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    /**
     * Zoom of the last clustering. -1 means none has happened yet, so the first onCameraChanged
     * with a zoom of 0 or more clusters.
     */
    private int clusteredZoom = -1;

    public ClusterManager(Context context, BaseMapView map, MapsController mapsController) {
        this.context = context;
        this.map = map;
        this.mapsController = mapsController;
    }

    public Context getContext() {
        return context;
    }

    public BaseMapView getMap() {
        return map;
    }

    public MapsController getMapsController() {
        return mapsController;
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer = renderer;
    }

    public void setAlgorithm(NonHierarchicalDistanceBasedAlgorithm<T> algorithm) {
        this.algorithm = algorithm;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> onClusterClickListener) {
        this.onClusterClickListener = onClusterClickListener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> onClusterItemClickListener) {
        this.onClusterItemClickListener = onClusterItemClickListener;
    }

    public void addItems(Collection<T> items) {
        // Adding items does not redraw the map; cluster must be called to show them.
        algorithm.addItems(items);
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    /**
     * Groups the items at the map's current zoom and renders the groups.
     */
    public void cluster() {
        // Without a camera position nothing is clustered, and clusteredZoom keeps its old value.
        BaseCameraPosition position = map.getCameraPosition();
        if (position == null || renderer == null) {
            return;
        }
        // Recorded before rendering, so onCameraChanged can skip camera moves that keep this zoom.
        clusteredZoom = position.getZoom();
        renderer.onClustersChanged(algorithm.getClusters(clusteredZoom));
    }

    /**
     * Groups again when the zoom level has changed.
     */
    public void onCameraChanged(BaseCameraPosition position) {
        // Pans and rotations at the same integer zoom do not cluster again. Example: a move from
        // zoom 12 to 12 is skipped, and a move from 12 to 13 clusters.
        if (position.getZoom() != clusteredZoom) {
            cluster();
        }
    }

    @Override
    public void onMapMarkerClick(MapMarker<?> mapMarker) {
        if (renderer == null) {
            return;
        }
        // The marker is looked up as a cluster first. Only when the renderer knows no cluster for
        // it is it looked up as a single item.
        Cluster<T> cluster = renderer.getCluster(mapMarker);
        if (cluster != null) {
            if (onClusterClickListener != null) {
                onClusterClickListener.onClusterClick(cluster);
            }
            // A cluster click never falls through to the item listener, even when no cluster
            // listener is set.
            return;
        }
        T item = renderer.getClusterItem(mapMarker);
        if (item != null && onClusterItemClickListener != null) {
            // The listener's boolean result is not read here.
            onClusterItemClickListener.onClusterItemClick(item);
        }
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        /**
         * @return true when the click is consumed
         */
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        /**
         * ClusterManager ignores the returned value.
         */
        boolean onClusterItemClick(T item);
    }
}
