/*
 * Describes a city and its country as Gson maps them, and offers copy() for an independent
 * duplicate.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class City implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("country")
    private Country country;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Country getCountry() {
        return country;
    }


    /**
     * Builds a new City that shares the immutable id and name strings but gets its own Country
     * copy; a null country stays null.
     */
    public City copy() {
        City city = new City();
        city.id = id;
        city.name = name;
        city.country = country != null ? country.copy() : null;
        return city;
    }
}
