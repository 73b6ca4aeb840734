/*
 * Maps report error codes to their PascalCase JSON strings; with Gson's default enum handling, a
 * string not listed here deserializes to null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum GetReportErrorCode {

    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("UnsuccessfulAutomaticVehicleHealthCheck")
    UNSUCCESSFUL_AUTOMATIC_VEHICLE_HEALTH_CHECK,

    @SerializedName("UnsuccessfulManualVehicleHealthCheck")
    UNSUCCESSFUL_MANUAL_VEHICLE_HEALTH_CHECK
}
