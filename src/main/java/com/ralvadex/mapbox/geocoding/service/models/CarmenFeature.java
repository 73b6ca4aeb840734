package com.ralvadex.mapbox.geocoding.service.models;

import com.google.gson.annotations.SerializedName;

/**
 * One result of a geocoding query; only its readable name is used.
 */
public class CarmenFeature {

    @SerializedName("place_name")
    private String placeName;

    public String getPlaceName() {
        return placeName;
    }
}
