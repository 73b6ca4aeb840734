package com.ralvadex.mapbox.geocoding.service.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Geocoding answer: the matching features, best first.
 */
public class GeocodingResponse {

    @SerializedName("features")
    private List<CarmenFeature> features = new ArrayList<>();

    /**
     * Never null: an answer without the key gives an empty list.
     */
    public List<CarmenFeature> getFeatures() {
        return features != null ? features : new ArrayList<>();
    }
}
