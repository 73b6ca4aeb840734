/*
 * Mutable filter for a stock search that Gson turns into JSON, one key per field. Every field is a
 * nullable box or list, so a criterion never set stays null. By default Gson leaves null fields
 * out of its output unless its builder enables serializeNulls, so an unset criterion can simply be
 * absent from the request. Year, price and mileage come as start and end pairs, and skip with take
 * pages the results.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StockSearchRequest implements Serializable {
    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    /**
     * Brands use StockSearchBrand here, not the StockSearchV1Brand that StockSearchV1Form returns.
     */
    @SerializedName("brands")
    private List<StockSearchBrand> brands;

    @SerializedName("engineTypes")
    private List<String> engineTypes;

    @SerializedName("transmissionTypes")
    private List<String> transmissionTypes;

    /**
     * Lower and upper bound of one range; nothing here checks that start does not exceed end, so a
     * swapped pair goes out exactly as given.
     */
    @SerializedName("startYear")
    private Integer startYear;

    @SerializedName("endYear")
    private Integer endYear;

    @SerializedName("startPrice")
    private Integer startPrice;

    @SerializedName("endPrice")
    private Integer endPrice;

    @SerializedName("startMileage")
    private Integer startMileage;

    @SerializedName("endMileage")
    private Integer endMileage;

    /**
     * Regions and dealers go out as plain strings, while StockSearchV1Form lists Region objects
     * and dealerIds.
     */
    @SerializedName("regions")
    private List<String> regions;

    @SerializedName("dealers")
    private List<String> dealers;

    /**
     * Takes a single value, whereas StockSearchV1Form carries a whole list of
     * StockCarAvailability.
     */
    @SerializedName("availability")
    private StockCarAvailability availability;

    /**
     * One sort type here, against the list of StockCarSortType held by StockSearchV1Form.
     */
    @SerializedName("sortType")
    private StockCarSortType sortType;

    /**
     * Read as an offset and a count, skip 40 with take 20 would cover entries 41 to 60, the third
     * page of twenty.
     */
    @SerializedName("skip")
    private Integer skip;

    @SerializedName("take")
    private Integer take;

    /**
     * List of PagingResponseField values sent under the key fields.
     */
    @SerializedName("fields")
    private List<PagingResponseField> fields;

    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    public List<StockSearchBrand> getBrands() {
        return brands;
    }

    /**
     * The list is stored by reference, so adding to it after this call still changes what gets
     * serialized.
     */
    public void setBrands(List<StockSearchBrand> brands) {
        this.brands = brands;
    }

    public List<String> getEngineTypes() {
        return engineTypes;
    }

    public void setEngineTypes(List<String> engineTypes) {
        this.engineTypes = engineTypes;
    }

    public List<String> getTransmissionTypes() {
        return transmissionTypes;
    }

    public void setTransmissionTypes(List<String> transmissionTypes) {
        this.transmissionTypes = transmissionTypes;
    }

    public Integer getStartYear() {
        return startYear;
    }

    public void setStartYear(Integer startYear) {
        this.startYear = startYear;
    }

    public Integer getEndYear() {
        return endYear;
    }

    public void setEndYear(Integer endYear) {
        this.endYear = endYear;
    }

    public Integer getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(Integer startPrice) {
        this.startPrice = startPrice;
    }

    public Integer getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(Integer endPrice) {
        this.endPrice = endPrice;
    }

    public Integer getStartMileage() {
        return startMileage;
    }

    public void setStartMileage(Integer startMileage) {
        this.startMileage = startMileage;
    }

    public Integer getEndMileage() {
        return endMileage;
    }

    public void setEndMileage(Integer endMileage) {
        this.endMileage = endMileage;
    }

    public List<String> getRegions() {
        return regions;
    }

    public void setRegions(List<String> regions) {
        this.regions = regions;
    }

    public List<String> getDealers() {
        return dealers;
    }

    public void setDealers(List<String> dealers) {
        this.dealers = dealers;
    }

    public StockCarAvailability getAvailability() {
        return availability;
    }

    public void setAvailability(StockCarAvailability availability) {
        this.availability = availability;
    }

    public StockCarSortType getSortType() {
        return sortType;
    }

    public void setSortType(StockCarSortType sortType) {
        this.sortType = sortType;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public Integer getTake() {
        return take;
    }

    public void setTake(Integer take) {
        this.take = take;
    }

    public List<PagingResponseField> getFields() {
        return fields;
    }

    public void setFields(List<PagingResponseField> fields) {
        this.fields = fields;
    }
}
