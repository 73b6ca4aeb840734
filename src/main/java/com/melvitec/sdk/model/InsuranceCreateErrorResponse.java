package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class describes the model of the response to the request to creating an insurance request.
 */
public class InsuranceCreateErrorResponse implements Serializable {

    /**
     * Holds the object found under the "error" key of the body. It is null when that key is
     * absent.
     */
    @SerializedName(value = "error")
    private InsuranceCreateErrorInfo error;

    /**
     * Empty constructor used when Gson builds this from JSON.
     */
    public InsuranceCreateErrorResponse() {
    }

    public InsuranceCreateErrorResponse(InsuranceCreateErrorInfo error) {
        this.error = error;
    }

    public InsuranceCreateErrorInfo getError() {
        return error;
    }

    public void setError(InsuranceCreateErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "InsuranceCreateErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
