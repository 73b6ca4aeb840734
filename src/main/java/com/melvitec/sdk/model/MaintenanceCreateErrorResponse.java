/*
 * Wraps the error object, under the JSON key error, that is returned when creating a maintenance
 * request fails. That object carries a message and a MaintenanceCreateErrorCode.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class describes the model of the response to the request to create a maintenance request.
 */
public class MaintenanceCreateErrorResponse implements Serializable {

    @SerializedName(value = "error")
    private MaintenanceCreateErrorInfo error;

    /**
     * Leaves error null until Gson or a setter fills it.
     */
    public MaintenanceCreateErrorResponse() {
    }

    public MaintenanceCreateErrorResponse(MaintenanceCreateErrorInfo error) {
        this.error = error;
    }

    public MaintenanceCreateErrorInfo getError() {
        return error;
    }

    public void setError(MaintenanceCreateErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "MaintenanceCreateErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
