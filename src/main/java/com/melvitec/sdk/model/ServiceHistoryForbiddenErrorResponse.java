/*
 * Wraps a ServiceHistoryForbiddenErrorInfo under the JSON key error. It is declared as a subtype
 * of RemotoApiException as well as Serializable, so the parsed body can be passed wherever that
 * type is expected. toString prints the wrapped info through that info's own toString.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceHistoryForbiddenErrorResponse extends RemotoApiException implements Serializable {

    @SerializedName("error")
    private ServiceHistoryForbiddenErrorInfo error;

    public ServiceHistoryForbiddenErrorResponse() {
    }

    public ServiceHistoryForbiddenErrorResponse(ServiceHistoryForbiddenErrorInfo error) {
        this.error = error;
    }

    public ServiceHistoryForbiddenErrorInfo getError() {
        return error;
    }

    public void setError(ServiceHistoryForbiddenErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ServiceHistoryForbiddenResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
