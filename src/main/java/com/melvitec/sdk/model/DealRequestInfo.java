/*
 * Describes a deal request: its RequestType plus three defaults, namely a description, a catalog
 * car id and a maintenance grid item id. Gson reads each from the JSON key of the same name. All
 * four are plain references with no validation, so any of them may be null, and the ids are kept
 * as strings and never parsed here.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealRequestInfo implements Serializable {
    /**
     * Set only by Gson, by the four-argument constructor or by setRequestType; nothing here
     * derives it from the other fields.
     */
    @SerializedName("requestType")
    private RequestType requestType;

    @SerializedName("requestDefaultDescription")
    private String requestDefaultDescription;

    /**
     * Held as a String whose format nothing here checks.
     */
    @SerializedName("requestDefaultCatalogCarId")
    private String requestDefaultCatalogCarId;

    @SerializedName("requestDefaultMaintenanceGridItemId")
    private String requestDefaultMaintenanceGridItemId;

    public DealRequestInfo() {
    }

    /**
     * Assigns the four fields in their declared order and takes each argument as given, null
     * included.
     */
    public DealRequestInfo(RequestType requestType, String requestDefaultDescription, String requestDefaultCatalogCarId, String requestDefaultMaintenanceGridItemId) {
        this.requestType = requestType;
        this.requestDefaultDescription = requestDefaultDescription;
        this.requestDefaultCatalogCarId = requestDefaultCatalogCarId;
        this.requestDefaultMaintenanceGridItemId = requestDefaultMaintenanceGridItemId;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public String getRequestDefaultDescription() {
        return requestDefaultDescription;
    }

    public void setRequestDefaultDescription(String requestDefaultDescription) {
        this.requestDefaultDescription = requestDefaultDescription;
    }

    public String getRequestDefaultCatalogCarId() {
        return requestDefaultCatalogCarId;
    }

    public void setRequestDefaultCatalogCarId(String requestDefaultCatalogCarId) {
        this.requestDefaultCatalogCarId = requestDefaultCatalogCarId;
    }

    public String getRequestDefaultMaintenanceGridItemId() {
        return requestDefaultMaintenanceGridItemId;
    }

    public void setRequestDefaultMaintenanceGridItemId(String requestDefaultMaintenanceGridItemId) {
        this.requestDefaultMaintenanceGridItemId = requestDefaultMaintenanceGridItemId;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order, showing "null" for any that are unset.
        return "DealRequestInfo {" +
                "requestType='" + getRequestType() + "'" +
                ", requestDefaultDescription='" + getRequestDefaultDescription() + "'" +
                ", requestDefaultCatalogCarId='" + getRequestDefaultCatalogCarId() + "'" +
                ", requestDefaultMaintenanceGridItemId='" + getRequestDefaultMaintenanceGridItemId() + "'" +
                "}";
    }
}
