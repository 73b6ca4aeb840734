/*
 * Carries the national sales company id that serves as the employee filter in a SearchInfoRequest,
 * and Gson serializes it under nationalSalesCompanyId.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Employees search conditions.
 */
public class SearchInfoEmployees implements Serializable {

    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    public SearchInfoEmployees() {
    }

    /**
     * The id is stored exactly as given, and this class never rejects null or empty values.
     */
    public SearchInfoEmployees(String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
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
        // For example, an id of abc prints as SearchInfoEmployees {nationalSalesCompanyId='abc'},
        // while a null id prints as 'null' inside the quotes.
        final StringBuilder sb = new StringBuilder("SearchInfoEmployees {")
                .append("nationalSalesCompanyId='").append(getNationalSalesCompanyId()).append('\'')
                .append('}');
        return sb.toString();
    }
}
