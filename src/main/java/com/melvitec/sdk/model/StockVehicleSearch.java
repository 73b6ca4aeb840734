/*
 * Read-only vehicle entry from a stock search result, filled by Gson under the keys shown; it has
 * no setters and no constructor logic. It pairs Brand and ModelBase objects with price, currency,
 * color, mileage, production year and a list of images.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StockVehicleSearch implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("used")
    private Boolean used;

    @SerializedName("brand")
    private Brand brand;

    @SerializedName("model")
    private ModelBase model;

    @SerializedName("modificationName")
    private String modificationName;

    /**
     * A Double here, while StockSearchRequest bounds price with Integer, so comparing the two
     * needs a conversion.
     */
    @SerializedName("price")
    private Double price;

    /**
     * Code and symbol come with each vehicle rather than once per result list.
     */
    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    @SerializedName("color")
    private String color;

    @SerializedName("mileage")
    private Integer mileage;

    @SerializedName("prodYear")
    private Integer prodYear;

    @SerializedName("images")
    private List<ImageInfo> images;

    public String getId() {
        return id;
    }

    /**
     * Returns Boolean, not boolean, so it is null when the JSON had no used key.
     */
    public Boolean getUsed() {
        return used;
    }

    public Brand getBrand() {
        return brand;
    }

    public ModelBase getModel() {
        return model;
    }

    public String getModificationName() {
        return modificationName;
    }

    public Double getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getColor() {
        return color;
    }

    public Integer getMileage() {
        return mileage;
    }

    public Integer getProdYear() {
        return prodYear;
    }

    public List<ImageInfo> getImages() {
        return images;
    }
}
