/*
 * Wraps a BaseErrorInfo under the JSON key "error" and, as a RemotoApiException subtype, carries
 * it wherever that type is handled.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseErrorResponse extends RemotoApiException implements Serializable {

    @SerializedName("error")
    private BaseErrorInfo error;

    public BaseErrorResponse() {
    }

    public BaseErrorResponse(BaseErrorInfo error) {
        this.error = error;
    }

    public BaseErrorInfo getError() {
        return error;
    }

    public void setError(BaseErrorInfo error) {
        this.error = error;
    }

    /**
     * Overrides the inherited toString so only the nested error info is printed.
     */
    @Override
    public String toString() {
        return "BaseErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
