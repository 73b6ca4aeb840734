/*
 * Describes a chosen plan by id, name, price, duration, features and trial state. All fields are
 * read-only and filled from the matching JSON keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlanSelection implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private Money price;

    @SerializedName("duration")
    private Duration duration;

    @SerializedName("features")
    private List<FeatureSelection> features;

    /**
     * Boxed Boolean, so getIsTrial returns null when the key is absent; callers must handle null
     * before unboxing.
     */
    @SerializedName("isTrial")
    private Boolean isTrial;

    /**
     * Also boxed, and null when the JSON omits it.
     */
    @SerializedName("trialDaysLeft")
    private Integer trialDaysLeft;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Money getPrice() {
        return price;
    }

    public Duration getDuration() {
        return duration;
    }

    public List<FeatureSelection> getFeatures() {
        return features;
    }

    public Integer getTrialDaysLeft() {
        return trialDaysLeft;
    }


    public Boolean getIsTrial() {
        return isTrial;
    }
}
