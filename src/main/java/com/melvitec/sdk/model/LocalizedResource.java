/*
 * Wraps the list of LocalizedItem entries that Gson reads from and writes to the JSON key locales.
 * The class neither copies nor checks the list.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The class describes the model of a resource that supports localization.
 */
public class LocalizedResource implements Serializable {

    /**
     * List of localized items.
     */
    @SerializedName(value = "locales")
    private List<LocalizedItem> locales;

    /**
     * Leaves locales null, so a missing key gives null and not an empty list.
     */
    public LocalizedResource() {
    }

    public LocalizedResource(List<LocalizedItem> locales) {
        this.locales = locales;
    }

    public List<LocalizedItem> getLocales() {
        return locales;
    }

    public void setLocales(List<LocalizedItem> locales) {
        this.locales = locales;
    }

    @Override
    public String toString() {
        return "LocalizedResource {" +
                "locales='" + getLocales() + '\'' +
                '}';
    }
}
