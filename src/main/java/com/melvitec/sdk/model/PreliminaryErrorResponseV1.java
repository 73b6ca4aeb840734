/*
 * Wraps a PreliminaryErrorInfoV1 under the JSON key error and extends RemotoApiException, so the
 * decoded body can be thrown directly.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PreliminaryErrorResponseV1 extends RemotoApiException implements Serializable {
    @SerializedName("error")
    private PreliminaryErrorInfoV1 error;

    public PreliminaryErrorResponseV1() {
    }

    public PreliminaryErrorResponseV1(PreliminaryErrorInfoV1 error) {
        // super() runs the no-argument RemotoApiException constructor, so no message or cause from
        // the error info is handed to it.
        super();
        this.error = error;
    }

    public PreliminaryErrorInfoV1 getError() {
        return error;
    }

    public void setError(PreliminaryErrorInfoV1 error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "PreliminaryErrorResponseV1 " +
               "{error='" + getError() + '\'' +
               '}';
    }
}
