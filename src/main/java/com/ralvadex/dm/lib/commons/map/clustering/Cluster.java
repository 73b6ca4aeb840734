package com.ralvadex.dm.lib.commons.map.clustering;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.util.Collection;

/**
 * Items close to each other at the current zoom, shown as one marker.
 */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
