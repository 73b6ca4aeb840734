/*
 * Adds a list of photo strings to the inherited insurance fields and carries it under the JSON key
 * photoCollection.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model for insurance request.
 */

public class InsuranceCreateRequest extends InsuranceBaseRequest {

    /**
     * The getter returns the same list reference that was set, so later changes to that list show
     * in this request.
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
        // Prints every inherited field through its getter and then the photo list in List.toString
        // form.
        return "InsuranceCreateRequest {" +
                "insuranceType='" + getInsuranceType() + '\'' +
                ", brandId='" + getBrandId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                ", months='" + getMonths() + '\'' +
                ", photoCollection='" + getPhotoCollection() + '\'' +
                '}';
    }
}
