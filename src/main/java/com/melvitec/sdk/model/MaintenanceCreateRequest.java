/*
 * Mutable request body for booking maintenance, holding dealer, vehicle, serviceman and service
 * ids, a start and end time, and a description, each with a getter and setter. It has only the
 * implicit no-argument constructor, so callers fill it through the setters before it is
 * serialized.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class MaintenanceCreateRequest implements Serializable {
    @SerializedName("dealerId")
    private String dealerId;

    @SerializedName("vehicleId")
    private String vehicleId;

    /**
     * servicemanId and serviceId are separate ids, and either may be left null; Gson omits null
     * fields from its output by default.
     */
    @SerializedName("servicemanId")
    private String servicemanId;

    @SerializedName("serviceId")
    private String serviceId;

    /**
     * dateStart and dateEnd have independent setters; nothing here checks that either is set or
     * that dateEnd comes after dateStart.
     */
    @SerializedName("dateStart")
    private ZonedDateTime dateStart;

    @SerializedName("dateEnd")
    private ZonedDateTime dateEnd;

    @SerializedName("description")
    private String description;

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

    public String getServicemanId() {
        return servicemanId;
    }

    public void setServicemanId(String servicemanId) {
        this.servicemanId = servicemanId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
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
}
