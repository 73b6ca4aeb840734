/*
 * Holds the filter and paging values for a dealer network search, which Gson writes under the keys
 * named in each @SerializedName. The three list filters hold strings, nationalSalesCompanyId
 * narrows the search to one company, and isDeleted is a Boolean that can also be null. Take and
 * skip carry the paging values. Every field is a wrapper type and may be null, and nothing here
 * checks ranges, so negative take or skip values are kept as given.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealerNetworkSearchInfo implements Serializable {

    /**
     * Brands for filter.
     */
    @SerializedName("brands")
    private List<String> brands;

    /**
     * Country ids for filter.
     */
    @SerializedName("countries")
    private List<String> countries;

    /**
     * City ids for filter.
     */
    @SerializedName("cities")
    private List<String> cities;

    /**
     * National Sales Company for filter.
     */
    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    /**
     * Is deleted for filter.
     */
    @SerializedName("isDeleted")
    private Boolean isDeleted;

    /**
     * Value to take.
     */
    @SerializedName("take")
    private Integer take;

    /**
     * Value to skip.
     */
    @SerializedName("skip")
    private Integer skip;

    public DealerNetworkSearchInfo() {
    }

    /**
     * Parameters are positional. Brands, countries and cities are all List<String>, and take and
     * skip are both Integer, so swapping them compiles. For example, new
     * DealerNetworkSearchInfo(null, null, null, null, null, 20, 40) sets take to 20 and skip to
     * 40, while passing 40, 20 reverses them.
     */
    public DealerNetworkSearchInfo(List<String> brands,
                                   List<String> countries,
                                   List<String> cities,
                                   String nationalSalesCompanyId,
                                   Boolean isDeleted,
                                   Integer take,
                                   Integer skip) {
        this.brands = brands;
        this.countries = countries;
        this.cities = cities;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
        this.isDeleted = isDeleted;
        this.take = take;
        this.skip = skip;
    }

    public List<String> getBrands() {
        return brands;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to it show in this
     * object.
     */
    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public List<String> getCountries() {
        return countries;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * The stored Boolean is returned, so null, true and false are three distinct states. Unboxing
     * it in a condition throws NullPointerException when it is null.
     */
    public Boolean isDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Take and skip are independent Integers with no checks, so either may be null, zero or
     * negative.
     */
    public Integer getTake() {
        return take;
    }

    public void setTake(Integer take) {
        this.take = take;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    /**
     * Each value is printed in single quotes through the getters, so an unset filter shows as
     * isDeleted='null' and a list as cities='[a, b]'.
     */
    @Override
    public String toString() {
        return "DealerNetworkSearchInfo {" +
                "brands='" + getBrands() + '\'' +
                ", countries='" + getCountries() + '\'' +
                ", cities='" + getCities() + '\'' +
                ", nationalSalesCompanyId='" + getNationalSalesCompanyId() + '\'' +
                ", isDeleted='" + isDeleted() + '\'' +
                ", take='" + getTake() + '\'' +
                ", skip='" + getSkip() + '\'' +
                '}';
    }
}
