/*
 * Mutable holder for the inputs of a loan request. Each field starts null, and the setters take
 * any value without checks.
 */
package com.ralvadex.dm.lib.features.credit.models;

/**
 * Local loan request a new record is built from: dealer, catalog vehicle, payment and term.
 */
public class CreditServiceRequest {
    private String dealerId;
    private String vehicleId;
    /**
     * Boxed, so an unset payment stays null instead of reading as zero; the same holds for months.
     */
    private Integer amount;
    private Integer months;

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
