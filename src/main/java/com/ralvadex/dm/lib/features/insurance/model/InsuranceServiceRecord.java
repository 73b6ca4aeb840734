/*
 * Extends the user vehicle service record with the insurance term in months and the SDK's
 * insurance type, both null until set.
 */
package com.ralvadex.dm.lib.features.insurance.model;

import com.ralvadex.dm.lib.features.services.model.UserVehicleServiceRecord;

public class InsuranceServiceRecord extends UserVehicleServiceRecord {
    private Integer months;
    /**
     * This is the SDK InsuranceType, not the model class of the same name in this package.
     */
    private com.melvitec.sdk.model.InsuranceType type;

    public Integer getMonths() {
        return months;
    }

    public void setMonths(Integer months) {
        this.months = months;
    }

    public com.melvitec.sdk.model.InsuranceType getType() {
        return type;
    }

    public void setType(com.melvitec.sdk.model.InsuranceType type) {
        this.type = type;
    }
}
