/*
 * Wraps a ServiceCreateErrorInfo under the JSON key error. Gson can fill it through the
 * no-argument constructor, the one-argument constructor stores the given info as is, and toString
 * relies on that info's own toString.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceCreateErrorResponse implements Serializable {

    @SerializedName("error")
    private ServiceCreateErrorInfo error;

    public ServiceCreateErrorResponse() {
    }

    public ServiceCreateErrorResponse(ServiceCreateErrorInfo error) {
        this.error = error;
    }

    public ServiceCreateErrorInfo getError() {
        return error;
    }

    public void setError(ServiceCreateErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ServiceCreateErrorResponse {" +
                "error='" +  getError() + '\'' +
                '}';
    }
}
