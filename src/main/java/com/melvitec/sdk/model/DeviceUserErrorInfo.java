/*
 * Adds a typed device-user error code to the message inherited from ErrorInfo; Gson fills code
 * from the "code" key and leaves it null when the key is absent or its value matches no constant.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class DeviceUserErrorInfo extends ErrorInfo{
    @SerializedName("code")
    private DeviceUserErrorCode code;

    public DeviceUserErrorCode getCode() {
        return code;
    }

    public void setCode(DeviceUserErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "DeviceUserErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
