package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Device command state enum.
 */
public enum DeviceCommandState {
    /**
     * Server processing.
     */
    @SerializedName("ServerProcessing")
    SERVER_PROCESSING,
    /**
     * Device processing.
     */
    @SerializedName("DeviceProcessing")
    DEVICE_PROCESSING,
    /**
     * Device success.
     */
    @SerializedName("DeviceSuccess")
    DEVICE_SUCCESS,
    /**
     * Device fail.
     */
    @SerializedName("DeviceFail")
    DEVICE_FAIL,
    /**
     * Rejected by server.
     */
    @SerializedName("RejectedByServer")
    REJECTED_BY_SERVER,
    /**
     * Server fail.
     */
    @SerializedName("ServerFail")
    SERVER_FAIL
}
