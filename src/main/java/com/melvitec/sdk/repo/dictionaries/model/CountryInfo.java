/*
 * Read-only country entry from JSON with a display name and an isoCode string, with no setters and
 * no format check on the code.
 */
package com.melvitec.sdk.repo.dictionaries.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CountryInfo implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("isoCode")
    private String isoCode;

    public String getName() {
        return name;
    }

    public String getIsoCode() {
        return isoCode;
    }
}
