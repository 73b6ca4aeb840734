/*
 * Wraps a Gson-mapped list of cities under the JSON key result; the list is null when the key is
 * absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CityResponse implements Serializable {
    @SerializedName("result")
    private List<City> result;

    public List<City> getResult() {
        return result;
    }
}
