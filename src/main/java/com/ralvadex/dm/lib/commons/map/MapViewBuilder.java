package com.ralvadex.dm.lib.commons.map;

/**
 * Builds MapInterface objects with custom builders
 *
 */
public interface MapViewBuilder <T extends MapInterface, Q> {

    /**
     * Q is the options type the concrete map builder accepts.
     */
    MapViewBuilder<T, Q> withOptions(Q options);

    T build();
}
