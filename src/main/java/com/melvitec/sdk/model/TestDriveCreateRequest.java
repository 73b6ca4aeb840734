/*
 * Mutable request built through setters and serialized to JSON: dealer, vehicle and salesman ids
 * plus a start and end ZonedDateTime.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class TestDriveCreateRequest implements Serializable {
    @SerializedName("dealerId")
    private String dealerId;

    @SerializedName("vehicleId")
    private String vehicleId;

    @SerializedName("salesmanId")
    private String salesmanId;

    /**
     * Start and end are set independently; nothing here checks that both are set or that dateEnd
     * follows dateStart.
     */
    @SerializedName("dateStart")
    private ZonedDateTime dateStart;

    @SerializedName("dateEnd")
    private ZonedDateTime dateEnd;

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

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    /**
     * The zone travels with each ZonedDateTime, so the serialized text depends on the threetenbp
     * adapter registered with Gson.
     */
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
}
