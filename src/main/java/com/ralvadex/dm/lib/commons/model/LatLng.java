/*
 * Holds a latitude and longitude in public mutable fields, is built from the SDK Coordinate, and
 * compares points by their exact double values.
 */
package com.ralvadex.dm.lib.commons.model;

import com.melvitec.sdk.model.Coordinate;

import java.io.Serializable;

/**
 * A map position in degrees, independent of the map SDK.
 */
public class LatLng implements Serializable {
    public double latitude;
    public double longitude;

    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * A missing coordinate part counts as 0.
     */
    public LatLng(Coordinate coordinate) {
        // A null latitude gives (0, longitude), and a null longitude gives (latitude, 0). A null
        // coordinate itself throws NullPointerException.
        this(coordinate.getLatitude() != null ? coordinate.getLatitude() : 0,
                coordinate.getLongitude() != null ? coordinate.getLongitude() : 0);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Uses the same bit patterns that equals compares, so equal points hash alike. Because the
        // fields are mutable, a point used as a HashMap key must not be changed afterwards.
        long bits = Double.doubleToLongBits(latitude) * 31 + Double.doubleToLongBits(longitude);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
        return "LatLng(" + latitude + ", " + longitude + ")";
    }
}
