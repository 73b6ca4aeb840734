package com.ralvadex.dm.lib.commons.map.geometry;

/**
 * A point of the flat projection of the map.
 */
public class Point {
    public final double x;
    public final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
