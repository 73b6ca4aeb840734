/*
 * Holds the summary fields of a catalog vehicle, which Gson maps from JSON keys of the same names;
 * CatalogVehicle and CatalogVehicleFull extend it with images and specifications. Numeric fields
 * use wrapper types, so a key missing from the JSON leaves them null rather than zero, and callers
 * must null-check before unboxing.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CatalogVehicleBase implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("modification")
    private String modification;

    /**
     * Read together with currencyCode and currencySymbol, which are separate fields; the price
     * alone carries no currency.
     */
    @SerializedName("price")
    private Double price;

    @SerializedName("currencyCode")
    private String currencyCode;

    @SerializedName("currencySymbol")
    private String currencySymbol;

    @SerializedName("dealersCount")
    private Integer dealersCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * modification has a getter but no setter, so only deserialization fills it.
     */
    public String getModification() {
        return modification;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Integer getDealersCount() {
        return dealersCount;
    }

    public void setDealersCount(Integer dealersCount) {
        this.dealersCount = dealersCount;
    }
}
