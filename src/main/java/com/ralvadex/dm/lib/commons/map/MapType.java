/*
 * The base map styles that a MapInterface implementation can be switched between.
 */
package com.ralvadex.dm.lib.commons.map;

public enum MapType {
    NORMAL,
    SATELLITE
}
