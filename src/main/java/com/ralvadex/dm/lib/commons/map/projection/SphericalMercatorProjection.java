/*
 * Converts between latitude/longitude and x/y on a square world of side mWorldWidth with the
 * spherical Mercator formulas, and toLatLng inverts toPoint.
 */
package com.ralvadex.dm.lib.commons.map.projection;

import com.ralvadex.dm.lib.commons.map.geometry.Point;
import com.ralvadex.dm.lib.commons.model.LatLng;

public class SphericalMercatorProjection {
  final double mWorldWidth;

  public SphericalMercatorProjection(double worldWidth) {
    mWorldWidth = worldWidth;
  }

  public Point toPoint(LatLng latLng) {
    double x = latLng.longitude / 360 + 0.5;
    double y;
    double siny = Math.sin(Math.toRadians(latLng.latitude));
    // Negating the term puts north at smaller y; latitude 0 gives 0.5, so (0, 0) maps to the world
    // centre.
    y = 0.5*Math.log((1+siny)/(1-siny)) / -(2*Math.PI) + 0.5;

    return new Point(
        x * mWorldWidth,
        y * mWorldWidth
    );
  }

  public LatLng toLatLng(Point point) {
    double x = point.x / mWorldWidth - 0.5;
    double lng = x * 360;

    double y = .5 - (point.y / mWorldWidth);
    // At the centre y is 0, so atan(1)·2 is 90 degrees and lat comes out as 0.
    double lat = 90 - Math.toDegrees(Math.atan(Math.exp(-y * 2 * Math.PI)) * 2);

    return new LatLng(lat, lng);
  }
}
