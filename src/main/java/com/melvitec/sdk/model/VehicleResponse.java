/*
 * Wraps a list of Vehicle records received under the JSON key result.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response containing a list of vehicles.
 */

public class VehicleResponse implements Serializable {
    /**
     * The list is stored and returned by reference, so changes made through getResult show up in
     * this object. It is null when the key is absent.
     */
    @SerializedName("result")
    private List<Vehicle> result;

    public VehicleResponse() {

    }

    public VehicleResponse(List<Vehicle> result) {
        this.result = result;
    }

    public List<Vehicle> getResult() {
        return result;
    }

    public void setResult(List<Vehicle> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "VehicleResponse {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
