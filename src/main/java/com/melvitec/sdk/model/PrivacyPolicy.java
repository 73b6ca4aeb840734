/*
 * Adds a NationalSalesCompanyWithCountry read from the nationalSalesCompany key. The inherited
 * copy returns a plain PrivacyPolicyShort without it.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class PrivacyPolicy extends PrivacyPolicyShort {
    @SerializedName("nationalSalesCompany")
    private NationalSalesCompanyWithCountry nationalSalesCompany;

    public NationalSalesCompanyWithCountry getNationalSalesCompany() {
        return nationalSalesCompany;
    }
}
