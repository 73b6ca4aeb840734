/*
 * Identifies a region by id, with a name and a country, and bases equality and hashing on the id
 * alone.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Region implements Serializable {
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


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Name and country are ignored, so two regions with the same id are equal even when other
        // fields differ. Two null ids also compare equal.
        return Objects.equals(id, ((Region) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
