/*
 * Wraps the Gson-mapped list of Country objects under the JSON key result; the list is null when
 * the key is absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CountryResponse implements Serializable {
    @SerializedName("result")
    private List<Country> result;

    public List<Country> getResult() {
        return result;
    }
}
