/*
 * Carries the list of national sales companies under "result" along with the ID of a default
 * company under "defaultNationalSalesCompanyId".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NationalSalesCompanyResponse implements Serializable {
    public NationalSalesCompanyResponse() {}
    public NationalSalesCompanyResponse(List<NationalSalesCompany> result, String defaultNationalSalesCompanyId) {
        this.result = result;
        this.defaultNationalSalesCompanyId = defaultNationalSalesCompanyId;
    }
    @SerializedName("result")
    private List<NationalSalesCompany> result;

    public List<NationalSalesCompany> getResult() {
        return result;
    }

    public void setResult(List<NationalSalesCompany> result) {
        this.result = result;
    }
    /**
     * Holds only an ID string; nothing here checks that it matches the id of any entry in result,
     * and it is null when the key is absent.
     */
    @SerializedName("defaultNationalSalesCompanyId")
    private String defaultNationalSalesCompanyId;

    public String getDefaultNationalSalesCompanyId() {
        return defaultNationalSalesCompanyId;
    }

    public void setDefaultNationalSalesCompanyId(String defaultNationalSalesCompanyId) {
        this.defaultNationalSalesCompanyId = defaultNationalSalesCompanyId;
    }

    /**
     * Prints result through the list's own toString without quotes and wraps the default ID in
     * single quotes.
     */
    @Override
    public String toString()  {
        return "NationalSalesCompanyResponse{" +
            "result=" + result +
            ", defaultNationalSalesCompanyId='" + defaultNationalSalesCompanyId + '\'' +
            '}';
    }
}
