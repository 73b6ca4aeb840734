package com.ralvadex.dm.lib.commons.map.clustering;

import com.ralvadex.dm.lib.commons.model.LatLng;

/**
 * Something ClusterManager places on the map.
 */
public interface ClusterItem {
    LatLng getPosition();
}
