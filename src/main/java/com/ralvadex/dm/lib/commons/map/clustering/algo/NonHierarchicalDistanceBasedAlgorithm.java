/*
 * Groups items into clusters greedily, in list order, using a square around each seed item in
 * projected world coordinates. Items are kept in insertion order, and the public methods hold the
 * instance lock. getClusters recomputes everything on each call and checks each seed against every
 * item, so its cost grows with the square of the item count.
 */
package com.ralvadex.dm.lib.commons.map.clustering.algo;

import com.ralvadex.dm.lib.commons.map.clustering.Cluster;
import com.ralvadex.dm.lib.commons.map.clustering.ClusterItem;
import com.ralvadex.dm.lib.commons.map.geometry.Point;
import com.ralvadex.dm.lib.commons.map.projection.SphericalMercatorProjection;
import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Groups items without a hierarchy: each item not yet taken starts a cluster of all free items
 * within MAX_DISTANCE_AT_ZOOM screen points of it at the given zoom. The cluster sits on that
 * first item.
 */
public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> {
    private static final int MAX_DISTANCE_AT_ZOOM = 100;
    private static final SphericalMercatorProjection PROJECTION = new SphericalMercatorProjection(1);

    private final List<T> items = new ArrayList<>();

    public synchronized void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    public synchronized void clearItems() {
        items.clear();
    }

    public synchronized Set<Cluster<T>> getClusters(double zoom) {
        // Half the cluster span in world units: 256 screen points make one world width at zoom 0.
        double span = MAX_DISTANCE_AT_ZOOM / Math.pow(2, zoom) / 256 / 2;
        // A LinkedHashSet keeps the clusters in the order their seeds appear in the item list.
        Set<Cluster<T>> clusters = new LinkedHashSet<>();
        // Taken items are matched with T's equals and hashCode. An item equal to one already taken
        // is skipped both as a seed and as a member, so duplicates appear only once.
        Set<T> taken = new HashSet<>();
        for (T item : items) {
            if (taken.contains(item)) {
                continue;
            }
            Point center = PROJECTION.toPoint(item.getPosition());
            StaticCluster<T> cluster = new StaticCluster<>(item.getPosition());
            for (T other : items) {
                // The seed is not yet taken when the inner loop reaches it, so it joins its own
                // cluster there. Every cluster therefore holds at least one item.
                if (taken.contains(other)) {
                    continue;
                }
                Point point = PROJECTION.toPoint(other.getPosition());
                // A square test rather than a circle: both axis distances must be within the span,
                // so diagonal neighbours up to about 1.41 spans away are included.
                if (Math.abs(point.x - center.x) <= span && Math.abs(point.y - center.y) <= span) {
                    cluster.items.add(other);
                    taken.add(other);
                }
            }
            // StaticCluster does not override equals, so each seed adds its own entry to the set.
            clusters.add(cluster);
        }
        return clusters;
    }

    private static class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        private final List<T> items = new ArrayList<>();

        StaticCluster(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
