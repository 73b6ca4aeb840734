/*
 * Rebuilds every marker on each clustering result. onClustersChanged first removes all markers it
 * added and clears its three lookup maps. It then adds one marker per cluster that
 * shouldRenderAsCluster accepts, or one marker per item for the other clusters. The maps let
 * callers turn a clicked marker back into its cluster or item, and an item into its marker.
 * Cluster icons come from IconGenerator, which draws a padded TextView showing the bucket number
 * into a bitmap.
 */
package com.ralvadex.dm.lib.commons.map.clustering.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.BaseMarkerOptions;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.clustering.Cluster;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterItem;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Shows each cluster as one marker labelled with its size bucket and each lone item as its own
 * marker. Subclasses style the markers in the onBefore...Rendered hooks.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {
    /**
     * Default threshold for shouldRenderAsCluster: a cluster of 3 items becomes three item
     * markers, and a cluster of 4 becomes one cluster marker.
     */
    private static final int MIN_CLUSTER_SIZE = 4;
    /**
     * Ascending thresholds for getBucket; the search stops at the first larger value, so the order
     * matters.
     */
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};

    private final Context context;
    private final BaseMapView map;
    private final ClusterManager<T> clusterManager;
    private final IconGenerator iconGenerator;
    /**
     * itemMarkers and markerItems are filled together as inverse maps for lone items. Each added
     * marker goes into exactly one of markerItems or markerClusters.
     */
    private final Map<T, MapMarker<?>> itemMarkers = new HashMap<>();
    private final Map<MapMarker<?>, T> markerItems = new HashMap<>();
    private final Map<MapMarker<?>, Cluster<T>> markerClusters = new HashMap<>();

    public DefaultClusterRenderer(Context context, BaseMapView map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
        this.clusterManager = clusterManager;
        // One generator per renderer, reused for every cluster icon; subclasses can swap its view
        // through getIconGenerator().setContentView.
        this.iconGenerator = new IconGenerator(context);
    }

    /**
     * Replaces the shown markers with markers for the given clusters.
     */
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // The markers are removed while the maps still hold them; clearing the maps first would
        // leave them on the map with no reference.
        for (MapMarker<?> marker : markerItems.keySet()) {
            map.removeMarker(marker);
        }
        for (MapMarker<?> marker : markerClusters.keySet()) {
            map.removeMarker(marker);
        }
        itemMarkers.clear();
        markerItems.clear();
        markerClusters.clear();

        // An empty set leaves no markers from this renderer on the map.
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                BaseMarkerOptions options = new BaseMarkerOptions();
                // The hook runs before addMarker, so any icon, anchor or title it sets is read
                // when the marker is built.
                onBeforeClusterRendered(cluster, options);
                MapMarker<?> marker = addMarker(cluster.getPosition(), options);
                markerClusters.put(marker, cluster);
            } else {
                for (T item : cluster.getItems()) {
                    BaseMarkerOptions options = new BaseMarkerOptions();
                    onBeforeClusterItemRendered(item, options);
                    MapMarker<?> marker = addMarker(item.getPosition(), options);
                    // If an item appears in two clusters, itemMarkers keeps only its last marker.
                    itemMarkers.put(item, marker);
                    markerItems.put(marker, item);
                }
            }
        }
    }

    private MapMarker<?> addMarker(com.ralvadex.dm.lib.commons.model.LatLng position, BaseMarkerOptions options) {
        // Starts from the options of the cluster manager's maps controller, then applies the
        // position and the hook's anchor and title.
        MapMarker.Builder<Object> builder = new MapMarker.Builder<>(clusterManager.getMapsController().createMarkerOptions())
                .position(position)
                .anchor(options.getAnchor())
                .title(options.getTitle());
        // By default only cluster markers get a bitmap here, from onBeforeClusterRendered.
        if (options.getIcon() != null) {
            builder.bitmap(options.getIcon());
        }
        MapMarker<?> marker = builder.build();
        map.addMarker(marker);
        return marker;
    }

    /**
     * The marker showing the item on its own, or null when the item is in a cluster or not shown.
     */
    public MapMarker getMarker(T item) {
        return itemMarkers.get(item);
    }

    /**
     * Null for markers of lone items, or for markers not added by the latest onClustersChanged.
     */
    public Cluster<T> getCluster(MapMarker<?> marker) {
        return markerClusters.get(marker);
    }

    /**
     * Null for cluster markers.
     */
    public T getClusterItem(MapMarker<?> marker) {
        return markerItems.get(marker);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= MIN_CLUSTER_SIZE;
    }

    /**
     * Adds nothing by default, so item markers get no bitmap in addMarker.
     */
    protected void onBeforeClusterItemRendered(T item, BaseMarkerOptions options) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, BaseMarkerOptions options) {
        // Example: a cluster of 137 items is labelled "100", and one of 7 items is labelled "7".
        options.setIcon(iconGenerator.makeIcon(String.valueOf(getBucket(cluster))));
        // Puts the middle of the icon on the cluster position.
        options.setAnchor(Anchor.CENTER);
    }

    /**
     * The size shown for a cluster: the size itself below 10, else the largest bucket not above
     * it (10, 20, 50, ...).
     */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size < BUCKETS[0]) {
            return size;
        }
        // The loop stops one element early so that BUCKETS[i + 1] stays in range. Example: size 25
        // fails 25 < 20 at i=0, then passes 25 < 50 at i=1 and returns 20.
        for (int i = 0; i < BUCKETS.length - 1; i++) {
            if (size < BUCKETS[i + 1]) {
                return BUCKETS[i];
            }
        }
        // Any size of 1000 or more is shown as 1000.
        return BUCKETS[BUCKETS.length - 1];
    }

    protected IconGenerator getIconGenerator() {
        return iconGenerator;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Draws a view, with the given text in it when it is a TextView, into a bitmap.
     */
    public static class IconGenerator {
        /**
         * A single view is reused, so each makeIcon call overwrites the text and layout left by
         * the previous call.
         */
        private View contentView;

        IconGenerator(Context context) {
            TextView textView = new TextView(context);
            // The padding is in pixels, so the icon is 32 pixels wider and 16 pixels taller than
            // its text.
            textView.setPadding(16, 8, 16, 8);
            contentView = textView;
        }

        public void setContentView(View contentView) {
            this.contentView = contentView;
        }

        public Bitmap makeIcon(String text) {
            // A content view that is not a TextView gets no text and is drawn as it was set.
            if (contentView instanceof TextView) {
                ((TextView) contentView).setText(text);
            }
            // UNSPECIFIED with size 0 lets the view take its natural size.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(spec, spec);
            // Clamped to at least 1 because Bitmap.createBitmap throws on a zero width or height,
            // for example for an empty view.
            int width = Math.max(1, contentView.getMeasuredWidth());
            int height = Math.max(1, contentView.getMeasuredHeight());
            // Layout gives the view bounds that match the bitmap; draw needs these.
            contentView.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            contentView.draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
