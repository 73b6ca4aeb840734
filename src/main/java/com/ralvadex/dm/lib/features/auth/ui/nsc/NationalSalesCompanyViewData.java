/*
 * Pairs a national sales company with a flag that marks it as the user's current country, for
 * binding rows and reporting taps in the country list.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import com.melvitec.sdk.model.NationalSalesCompany;

public class NationalSalesCompanyViewData {
    public final NationalSalesCompany nationalSalesCompany;
    public final boolean isUserCurrentCountry;

    public NationalSalesCompanyViewData(NationalSalesCompany nationalSalesCompany, boolean isUserCurrentCountry) {
        this.nationalSalesCompany = nationalSalesCompany;
        this.isUserCurrentCountry = isUserCurrentCountry;
    }
}
