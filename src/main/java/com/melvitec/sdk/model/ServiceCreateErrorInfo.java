/*
 * Extends ErrorInfo with a typed code for failed service creation; Gson maps the JSON key code to
 * ServiceCreateErrorCode, and a string not listed there becomes null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class ServiceCreateErrorInfo extends ErrorInfo {

    @SerializedName("code")
    private ServiceCreateErrorCode code;

    public ServiceCreateErrorCode getCode() {
        return code;
    }

    public void setCode(ServiceCreateErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ServiceCreateErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
