package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Paged search query for transmission types. The take and skip paging values are inherited from
 * PagedSearchRequest. This class adds two optional String filters, a national sales company id and
 * a free text, which are sent under the keys nationalSalesCompanyId and text.
 */
public class CarTransmissionSearchRequest extends PagedSearchRequest {
    @SerializedName("nationalSalesCompanyId")
    private String nationalSalesCompanyId;

    @SerializedName("text")
    private String text;

    public String getNationalSalesCompanyId() {
        return nationalSalesCompanyId;
    }
    public void setNationalSalesCompanyId(String nationalSalesCompanyId) {
        this.nationalSalesCompanyId = nationalSalesCompanyId;
    }

    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }


    /**
     * Prints the inherited take and skip through their getters, ahead of the two filter fields.
     */
    @Override
    public String toString() {
        return "CarTransmissionSearchRequest {" +
                "take='" +  getTake() +
                "', skip='" +  getSkip() +
                "', nationalSalesCompanyId='" +  getNationalSalesCompanyId() +
                "', text='" +  getText() +
                "'}";
    }

}
