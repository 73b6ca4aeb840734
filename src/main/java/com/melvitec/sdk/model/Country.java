/*
 * Country with id, name and code, filled by Gson, and a copy() method that City.copy relies on.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }


    /**
     * Returns a new Country with the same id, name and code; the strings are shared, which keeps
     * the copy independent because strings are immutable.
     */
    public Country copy() {
        Country country = new Country();
        country.id = id;
        country.name = name;
        country.code = code;
        return country;
    }
}
