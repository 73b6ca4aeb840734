/*
 * Adds only a toString to Coordinate, printing the inherited latitude and longitude in quotes.
 */
package com.melvitec.sdk.model;

public class Location extends Coordinate {
    @Override
    public String toString() {
        return "Location {" +
                "latitude='" + getLatitude() + '\'' +
                ", longitude='" + getLongitude() + '\'' +
                '}';
    }
}
