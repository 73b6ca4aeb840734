/*
 * Wraps a device-user error under the JSON key "error", as an envelope that Gson reads whole.
 * getError returns null when the key is absent, and toString quotes the nested error's own text.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceUserErrorResponse implements Serializable {
    @SerializedName("error")
    private DeviceUserErrorInfo error;

    public DeviceUserErrorResponse(){}

    public DeviceUserErrorResponse(DeviceUserErrorInfo error) {
        this.error = error;
    }

    public DeviceUserErrorInfo getError() {
        return error;
    }

    public void setError(DeviceUserErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "DeviceUserErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
