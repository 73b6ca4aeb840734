/*
 * Holds the fields shared by requests that book a service visit; Gson maps each one to the JSON
 * key in its annotation. ServiceCreateRequest and ServiceRequest extend it, so every field and
 * accessor here is also part of their JSON and their toString output. Objects are filled either
 * through the all-fields constructor or through the no-argument constructor and setters. Nothing
 * is checked or defaulted, so every field stays null until it is set.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class ServiceBaseRequest implements Serializable {
    @SerializedName("dealerId")
    private String dealerId;

    @SerializedName("vehicleId")
    private String vehicleId;

    /**
     * Start and end are ThreeTen backport ZonedDateTime values. Gson has no built-in adapter for
     * this type, so their JSON form depends on the Gson instance in use. Nothing here requires
     * dateStart to come before dateEnd.
     */
    @SerializedName("dateStart")
    private ZonedDateTime dateStart;

    @SerializedName("dateEnd")
    private ZonedDateTime dateEnd;

    @SerializedName("description")
    private String description;

    @SerializedName("servicemanId")
    private String servicemanId;

    /**
     * Both flags are Boolean wrappers, so null (not set) stays distinct from false; with Gson's
     * default settings a null field is left out of the written JSON.
     */
    @SerializedName("replacementCarOrdered")
    private Boolean replacementCarOrdered;

    @SerializedName("taxiOrdered")
    private Boolean taxiOrdered;

    @SerializedName("repairType")
    private ServiceRepairType repairType;

    public ServiceBaseRequest() {
    }

    /**
     * Arguments are stored as given, in field order; none is validated, and null is accepted for
     * each.
     */
    public ServiceBaseRequest(String dealerId, String vehicleId, ZonedDateTime dateStart, ZonedDateTime dateEnd, String description, String servicemanId, Boolean replacementCarOrdered, Boolean taxiOrdered, ServiceRepairType repairType) {
        this.dealerId = dealerId;
        this.vehicleId = vehicleId;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.description = description;
        this.servicemanId = servicemanId;
        this.replacementCarOrdered = replacementCarOrdered;
        this.taxiOrdered = taxiOrdered;
        this.repairType = repairType;
    }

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

    public ZonedDateTime getDateStart() {
        return dateStart;
    }

    public void setDateStart(ZonedDateTime dateStart) {
        this.dateStart = dateStart;
    }

    public ZonedDateTime getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(ZonedDateTime dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getServicemanId() {
        return servicemanId;
    }

    public void setServicemanId(String servicemanId) {
        this.servicemanId = servicemanId;
    }

    public Boolean isReplacementCarOrdered() {
        return replacementCarOrdered;
    }

    public void setReplacementCarOrdered(Boolean replacementCarOrdered) {
        this.replacementCarOrdered = replacementCarOrdered;
    }

    public Boolean isTaxiOrdered() {
        return taxiOrdered;
    }

    public void setTaxiOrdered(Boolean taxiOrdered) {
        this.taxiOrdered = taxiOrdered;
    }

    public ServiceRepairType getRepairType() {
        return repairType;
    }

    public void setRepairType(ServiceRepairType repairType) {
        this.repairType = repairType;
    }

    /**
     * Every value is wrapped in single quotes whatever its type, so an unset field prints as
     * 'null'. For example, a request with only dealerId "d1" starts with ServiceBaseRequest
     * {dealerId='d1', vehicleId='null'.
     */
    @Override
    public String toString() {
        return "ServiceBaseRequest {" +
                "dealerId='" + getDealerId() + '\'' +
                ", vehicleId='" + getVehicleId() + '\'' +
                ", dateStart='" + getDateStart() + '\'' +
                ", dateEnd='" + getDateEnd() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", servicemanId='" + getServicemanId() + '\'' +
                ", replacementCarOrdered='" + isReplacementCarOrdered() + '\'' +
                ", taxiOrdered='" + isTaxiOrdered() + '\'' +
                ", repairType='" + getRepairType() + '\'' +
                '}';
    }
}
