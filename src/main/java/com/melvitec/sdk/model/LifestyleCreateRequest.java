/*
 * Adds a photo list, sent under photoCollection, to the dealer, lifestyle and description fields
 * of the base lifestyle request.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lifestyle create request.
 */

public class LifestyleCreateRequest extends LifestyleBaseRequest {
    /**
     * List of photos.
     */
    @SerializedName(value = "photoCollection")
    private List<String> photoCollection;

    public List<String> getPhotoCollection() {
        return photoCollection;
    }

    public void setPhotoCollection(List<String> photoCollection) {
        this.photoCollection = photoCollection;
    }

    @Override
    public String toString() {
        // The base fields come through the getters, while the photo list is read directly and
        // printed unquoted in List.toString form.
        return "LifestyleCreateRequest{" +
                "dealerId='" + getDealerId() + '\'' +
                ", lifestyleId='" + getLifestyleId() + '\'' +
                ", description='" + getDescription() + '\'' +
                "photoCollection=" + photoCollection +
                '}';
    }
}
