/*
 * EulaShort plus the national sales company and its country, read-only and filled by Gson; the
 * inherited copy() returns a plain EulaShort without this field.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class Eula extends EulaShort {
    @SerializedName("nationalSalesCompany")
    private NationalSalesCompanyWithCountry nationalSalesCompany;

    public NationalSalesCompanyWithCountry getNationalSalesCompany() {
        return nationalSalesCompany;
    }
}
