/*
 * Read-only accessory search result that Gson fills from the keys in each SerializedName. The
 * getters return the fields as stored, so a key missing from the response leaves its getter
 * returning null. Category, brand and model each come as an id with a display name, and images as
 * a list of ImageInfo.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccessorySearch implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("categoryId")
    private String categoryId;

    @SerializedName("categoryName")
    private String categoryName;

    /**
     * Boxed so an absent price stays null instead of reading as 0.
     */
    @SerializedName("price")
    private Double price;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    /**
     * Null, not an empty list, when the response has no images key.
     */
    @SerializedName("images")
    private List<ImageInfo> images;

    @SerializedName("vendor")
    private String vendor;

    @SerializedName("brandId")
    private String brandId;

    @SerializedName("brandName")
    private String brandName;

    @SerializedName("modelId")
    private String modelId;

    @SerializedName("modelName")
    private String modelName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Double getPrice() {
        return price;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public String getVendor() {
        return vendor;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }
}
