/*
 * Adds a list of photo strings to the dealer, vehicle and description fields inherited from
 * AutoPartRequestBase; Gson writes the list as a JSON array under "photoCollection".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Запрос на создание объявления с запчастью.
 */
public class AutoPartCreateRequest extends AutoPartRequestBase {

    /**
     * Stored and returned as the same list object, so edits made through the getter change this
     * request.
     */
    @SerializedName("photoCollection")
    private List<String> photoCollection;

    public List<String> getPhotoCollection() {
        return photoCollection;
    }

    public void setPhotoCollection(List<String> photoCollection) {
        this.photoCollection = photoCollection;
    }

    /**
     * Prints the inherited fields through their getters before the photo list.
     */
    @Override
    public String toString() {
        return "AutoPartCreateRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", photoCollection='" + getPhotoCollection() + '\'' +
                '}';
    }
}
