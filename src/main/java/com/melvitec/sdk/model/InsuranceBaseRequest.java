/*
 * Holds the insurance request fields that Gson maps to and from JSON keys of the same names, and
 * that InsuranceCreateRequest extends with photos. Callers fill it through the five-argument
 * constructor or through the setters, and no field is checked or required here.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Insurance request contract.
 */
public class InsuranceBaseRequest implements Serializable {

    /**
     * Gson writes this enum by the SerializedName of its constant, so CASCO goes out as the string
     * "1" and O_G_P_O goes out as "4".
     */
    @SerializedName(value = "insuranceType")
    private InsuranceCategory insuranceType;

    /**
     * Gets or sets the brand id.
     */
    @SerializedName(value = "brandId")
    private String brandId;

    /**
     * Gets or sets the vehicle id.
     */
    @SerializedName(value = "vehicleId")
    private String vehicleId;

    @SerializedName(value = "dealerId")
    private String dealerId;

    /**
     * This is a boxed Integer, so an unset value stays null and is not sent as 0, because Gson
     * leaves null fields out of the JSON by default.
     */
    @SerializedName(value = "months")
    private Integer months;

    /**
     * The no-argument constructor leaves all five fields null.
     */
    public InsuranceBaseRequest() {
    }

    public InsuranceBaseRequest(InsuranceCategory insuranceType, String brandId, String vehicleId, String dealerId, Integer months) {
        this.insuranceType = insuranceType;
        this.brandId = brandId;
        this.vehicleId = vehicleId;
        this.dealerId = dealerId;
        this.months = months;
    }

    public InsuranceCategory getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(InsuranceCategory insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public Integer getMonths() {
        return months;
    }

    public void setMonths(Integer months) {
        this.months = months;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a field that was never set prints as 'null',
        // for example months='null'.
        return "InsuranceBaseRequest {" +
                "insuranceType='" + getInsuranceType() + '\'' +
                ", brandId='" + getBrandId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                ", months='" + getMonths() + '\'' +
                '}';
    }
}
