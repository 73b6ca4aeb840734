/*
 * Read-only brand entry with its list of models, filled from JSON under id, name and models; with
 * no setters, only deserialization sets it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StockSearchV1Brand implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("models")
    private List<StockSearchV1Model> models;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<StockSearchV1Model> getModels() {
        return models;
    }
}
