/*
 * Mutable request body for a credit application holding dealer and vehicle ids, a term in months,
 * an amount and a credit type, each with a getter and setter. CreditRequest extends it with an id,
 * a status and a deletion flag.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCreateRequest implements Serializable {
    @SerializedName("dealerId")
    private String dealerId;

    @SerializedName("vehicleId")
    private String vehicleId;

    /**
     * months and amount are Integer wrappers, so unset values stay null, and Gson leaves null
     * fields out of its output by default.
     */
    @SerializedName("months")
    private Integer months;

    /**
     * A whole number; no currency is stored alongside it.
     */
    @SerializedName("amount")
    private Integer amount;

    @SerializedName("type")
    private CreditType type;

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Integer getMonths() {
        return months;
    }

    public void setMonths(Integer months) {
        this.months = months;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public CreditType getType() {
        return type;
    }

    public void setType(CreditType type) {
        this.type = type;
    }
}
