/*
 * Finds the default national sales company by comparing the response's default id with each listed
 * company's id. It returns the first match, or an empty Optional when no default id is set or
 * nothing matches.
 */
package com.ralvadex.dm.lib.features.model.ext;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.melvitec.sdk.model.NationalSalesCompanyResponse;
import com.ralvadex.dm.lib.commons.sys.function.Optional;

public class NationalSalesCompaniesResponseExt {
    public static Optional<NationalSalesCompany> getDefaultCompany(NationalSalesCompanyResponse response) {
        if (response.getDefaultNationalSalesCompanyId() == null) {
            return Optional.empty();
        }

        for (NationalSalesCompany item : response.getResult()) {
            if (item.getId().equals(response.getDefaultNationalSalesCompanyId())) {
                return Optional.of(item);
            }
        }

        return Optional.empty();
    }

    /**
     * Changing country is offered only when no default company was found and more than one company
     * is listed. For example, no default id and three companies gives true, while a matched
     * default always gives false.
     */
    public static boolean isChangeCountryAvailable(NationalSalesCompanyResponse response) {
        return !getDefaultCompany(response).isPresent() && response.getResult().size() > 1;
    }
}
