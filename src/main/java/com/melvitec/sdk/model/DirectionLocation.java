/*
 * Coordinate plus a Float heading, which stays null when the JSON omits it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class DirectionLocation extends Coordinate {
    @SerializedName("heading")
    private Float heading;

    public Float getHeading() {
        return heading;
    }
}
