/*
 * Error body of a failed refresh-token authorization, with the error code read by Gson from the
 * JSON key "code". It extends RemotoApiException, so an instance can be thrown; the code stays
 * null when the object is constructed empty and never filled.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

/**
 * End-user refresh token authorization error response JSON schema
 */
public class RefreshTokenAuthResponseError extends RemotoApiException {

    @SerializedName("code")
    private RefreshTokenAuthErrorCode code;

    public RefreshTokenAuthResponseError() {
    }

    public RefreshTokenAuthResponseError(RefreshTokenAuthErrorCode code) {
        this.code = code;
    }

    public RefreshTokenAuthErrorCode getCode() {
        return code;
    }

    public void setCode(RefreshTokenAuthErrorCode code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Replaces any inherited toString, so printing this error shows only its code.
        return "RefreshTokenAuthResponseError {" +
                "code='" + getCode() + "'" +
                '}';
    }
}
