/*
 * Read-only set of choices and bounds read from JSON: lists of brands, regions, dealer ids, engine
 * and transmission types, availability and sort options, plus min and max for price, year and
 * mileage and one currency code. It covers the same dimensions as StockSearchRequest, which takes
 * start and end bounds and single availability and sort values where this form holds lists.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StockSearchV1Form implements Serializable {
    @SerializedName("brands")
    private List<StockSearchV1Brand> brands;

    @SerializedName("regions")
    private List<Region> regions;

    @SerializedName("dealerIds")
    private List<String> dealerIds;

    @SerializedName("engineTypes")
    private List<EngineType> engineTypes;

    @SerializedName("transmissions")
    private List<TransmissionType> transmissions;

    @SerializedName("availability")
    private List<StockCarAvailability> availability;

    @SerializedName("stockCarSortTypes")
    private List<StockCarSortType> stockCarSortTypes;

    /**
     * One currency code for the whole form; minPrice and maxPrice carry no currency of their own.
     */
    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Each bound is a nullable Integer, so a missing key reads back as null rather than 0, and
     * unboxing it into an int throws a NullPointerException.
     */
    @SerializedName("minPrice")
    private Integer minPrice;

    @SerializedName("maxPrice")
    private Integer maxPrice;

    @SerializedName("minYear")
    private Integer minYear;

    @SerializedName("maxYear")
    private Integer maxYear;

    @SerializedName("minMileage")
    private Integer minMileage;

    @SerializedName("maxMileage")
    private Integer maxMileage;

    public List<StockSearchV1Brand> getBrands() {
        return brands;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public List<String> getDealerIds() {
        return dealerIds;
    }

    public List<EngineType> getEngineTypes() {
        return engineTypes;
    }

    public List<TransmissionType> getTransmissions() {
        return transmissions;
    }

    public List<StockCarAvailability> getAvailability() {
        return availability;
    }

    public List<StockCarSortType> getStockCarSortTypes() {
        return stockCarSortTypes;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public Integer getMinYear() {
        return minYear;
    }

    public Integer getMaxYear() {
        return maxYear;
    }

    public Integer getMinMileage() {
        return minMileage;
    }

    public Integer getMaxMileage() {
        return maxMileage;
    }
}
