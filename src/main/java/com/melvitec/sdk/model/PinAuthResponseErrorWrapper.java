/*
 * Matches a JSON body whose error object sits under the key error and decodes it into a
 * PinAuthResponseError. The wrapper is itself throwable as a RemotoApiException.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PinAuthResponseErrorWrapper extends RemotoApiException implements Serializable {
    @SerializedName("error")
    private PinAuthResponseError error;

    public PinAuthResponseErrorWrapper() {
    }

    public PinAuthResponseErrorWrapper(PinAuthResponseError error) {
        super();
        this.error = error;
    }

    public PinAuthResponseError getError() {
        return error;
    }

    public void setError(PinAuthResponseError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        // Prints the nested error through its own toString, or null when none was set.
        return "PinAuthResponseErrorResponse{" +
                "error=" + error +
                '}';
    }
}
