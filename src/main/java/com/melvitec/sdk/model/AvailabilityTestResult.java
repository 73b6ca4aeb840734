/*
 * Pairs a named check with whether it succeeded, as read from the keys "name" and "successful".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Информация о доступности.
 */
public class AvailabilityTestResult implements Serializable {

    /**
     * Boxed Boolean: null means the JSON carried no "successful" key, which differs from an
     * explicit false.
     */
    @SerializedName("successful")
    private Boolean successful;
    @SerializedName("name")
    private String name;

    public AvailabilityTestResult() {
    }

    public AvailabilityTestResult(Boolean successful, String name) {
        this.successful = successful;
        this.name = name;
    }

    /**
     * Returns the boxed value, so using it directly in a condition throws NullPointerException
     * when it is null.
     */
    public Boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(Boolean successful) {
        this.successful = successful;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints both fields through their getters, each in single quotes.
     */
    @Override
    public String toString() {
        return "AvailabilityTestResult {" +
                "successful='" + isSuccessful() + '\'' +
                ", name='" + getName() + '\'' +
                '}';
    }
}
