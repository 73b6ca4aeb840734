/*
 * Extends ErrorInfo with a SessionErrorCode under the JSON key code. toString combines the
 * inherited message with that code and prints 'null' for either one when it is unset.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class SessionErrorInfo extends ErrorInfo {

    @SerializedName("code")
    private SessionErrorCode code;

    public SessionErrorCode getCode() {
        return code;
    }

    public void setCode(SessionErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "SessionErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
