/*
 * Holds a configuration id and a flag for absolute mileage support, both read-only.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Configuration implements Serializable {
    @SerializedName("id")
    private String id;

    /**
     * A primitive boolean, so a missing JSON key leaves it false rather than null.
     */
    @SerializedName("isAbsoluteMileageAvailable")
    private boolean isAbsoluteMileageAvailable;

    public String getId() {
        return id;
    }

    public boolean isAbsoluteMileageAvailable() {
        return isAbsoluteMileageAvailable;
    }
}
