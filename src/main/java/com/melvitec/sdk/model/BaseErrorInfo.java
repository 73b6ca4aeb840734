/*
 * Adds a BaseErrorCode to the message inherited from ErrorInfo, and Gson fills both from one JSON
 * error object.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Информация об ошибке.
 */
public class BaseErrorInfo extends ErrorInfo {

    /**
     * Null when the key is missing or holds a string other than "None" or
     * "ProofOfOwnershipRequired".
     */
    @SerializedName("code")
    private BaseErrorCode code;

    public BaseErrorCode getCode() {
        return code;
    }

    public void setCode(BaseErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "BaseErrorInfo {" +
                "message='" + getMessage() + '\'' +
                ", code='" + getCode() + '\'' +
                '}';
    }
}
