/*
 * Adds a typed code to the message inherited from ErrorInfo, so an auto part creation error can be
 * checked by enum, for example PROOF_OF_OWNERSHIP_REQUIRED, rather than by message text.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Информация об ошибке.
 */
public class AutoPartCreateErrorInfo extends ErrorInfo {

    @SerializedName("code")
    private AutoPartCreateErrorCode code;

    public AutoPartCreateErrorCode getCode() {
        return code;
    }

    public void setCode(AutoPartCreateErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "AutoPartCreateErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
