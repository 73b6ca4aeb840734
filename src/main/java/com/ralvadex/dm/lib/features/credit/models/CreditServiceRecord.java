package com.ralvadex.dm.lib.features.credit.models;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogVehicle;
import com.ralvadex.dm.lib.features.services.model.DealerServiceRecord;

/**
 * Loan request data: the car from the catalog (and its brand), the initial payment and the term
 * in months. Fields stay null until set.
 */
public class CreditServiceRecord extends DealerServiceRecord {
    private Brand brand;
    private CatalogVehicle catalogVehicle;
    private Integer amount;
    private Integer months;

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public CatalogVehicle getCatalogVehicle() {
        return catalogVehicle;
    }

    public void setCatalogVehicle(CatalogVehicle catalogVehicle) {
        this.catalogVehicle = catalogVehicle;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getMonths() {
        return months;
    }

    public void setMonths(Integer months) {
        this.months = months;
    }
}
