/*
 * Holds the dealer id, lifestyle id and description of a lifestyle request under JSON keys of the
 * same names. It is the parent of LifestyleCreateRequest, which adds photos.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Lifestyle base request.
 */

public class LifestyleBaseRequest implements Serializable {
    @SerializedName(value = "dealerId")
    private String dealerId;

    @SerializedName(value = "lifestyleId")
    private String lifestyleId;

    @SerializedName(value = "description")
    private String description;

    /**
     * Leaves all three fields null.
     */
    public LifestyleBaseRequest() {
    }

    /**
     * Stores the arguments as given, without checks.
     */
    public LifestyleBaseRequest(String dealerId, String lifestyleId, String description) {
        this.dealerId = dealerId;
        this.lifestyleId = lifestyleId;
        this.description = description;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getLifestyleId() {
        return lifestyleId;
    }

    public void setLifestyleId(String lifestyleId) {
        this.lifestyleId = lifestyleId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // Reads the fields directly instead of through the getters, so a subclass that overrides a
        // getter does not change this output. Each value is quoted.
        return "LifestyleBaseRequest{" +
                "dealerId='" + dealerId + '\'' +
                ", lifestyleId='" + lifestyleId + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
