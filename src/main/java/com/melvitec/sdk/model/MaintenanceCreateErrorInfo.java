package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The class describes the model of the error object in the response to the request to create a maintenance request.
 */
public class MaintenanceCreateErrorInfo extends ErrorInfo {

    /**
     * Limits the code to maintenance-creation codes. A code string not listed in
     * MaintenanceCreateErrorCode is read by Gson as null.
     */
    @SerializedName(value = "code")
    private MaintenanceCreateErrorCode code;

    public MaintenanceCreateErrorCode getCode() {
        return code;
    }

    public void setCode(MaintenanceCreateErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "MaintenanceCreateErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
