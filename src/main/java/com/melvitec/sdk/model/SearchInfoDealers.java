package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Dealer search conditions.
 */
public class SearchInfoDealers implements Serializable {

    /**
     * brands and services are plain string lists. An empty list is sent as [], while by default
     * Gson drops a null list from the JSON entirely.
     */
    @SerializedName("brands")
    private List<String> brands;

    @SerializedName("services")
    private List<String> services;

    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    public SearchInfoDealers() {
    }

    /**
     * Stores the given lists without copying, so later changes by the caller alter this request
     * too.
     */
    public SearchInfoDealers(List<String> brands, List<String> services, String nationalSalesCompanyId) {
        this.brands = brands;
        this.services = services;
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    /**
     * Gets brands
     *
     * @return value of property {@link #brands}
     */
    public List<String> getBrands() {
        return brands;
    }

    /**
     * Sets brands
     *
     * @param brands value to set
     */
    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    /**
     * Gets services
     *
     * @return value of property {@link #services}
     */
    public List<String> getServices() {
        return services;
    }

    /**
     * Sets services
     *
     * @param services value to set
     */
    public void setServices(List<String> services) {
        this.services = services;
    }

    /**
     * Gets nationalSalesCompanyId
     *
     * @return value of property {@link #nationalSalesCompanyId}
     */
    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }

    /**
     * Sets nationalSalesCompanyId
     *
     * @param nationalSalesCompanyId value to set
     */
    public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SearchInfoDealers {")
                .append("brands='").append(getBrands()).append('\'')
                .append(", services='").append(getServices()).append('\'')
                .append(", nationalSalesCompanyId='").append(getNationalSalesCompanyId()).append('\'')
                .append('}');
        return sb.toString();
    }
}
