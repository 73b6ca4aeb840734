/*
 * Wraps a PreliminaryErrorInfo under the JSON key error. Unlike PreliminaryErrorResponseV1 it does
 * not extend RemotoApiException, so it cannot be thrown.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreliminaryErrorResponse implements Serializable {
    @SerializedName("error")
    private PreliminaryErrorInfo error;

    public PreliminaryErrorResponse() {
    }

    public PreliminaryErrorResponse(PreliminaryErrorInfo error) {
        // The explicit super() reaches Object's constructor and has the same effect as leaving it
        // out.
        super();
        this.error = error;
    }

    public PreliminaryErrorInfo getError() {
        return error;
    }

    public void setError(PreliminaryErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "PreliminaryErrorResponse " +
               "{error='" + getError() + '\'' +
               '}';
    }
}
