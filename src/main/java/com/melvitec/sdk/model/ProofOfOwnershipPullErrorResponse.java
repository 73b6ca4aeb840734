/*
 * Models an error body of the form {"error": {...}}, whose inner object Gson parses into
 * ProofOfOwnershipPullErrorInfo. Because the class extends RemotoApiException, it can be passed
 * wherever that type is expected. getError returns null if the body had no error key.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProofOfOwnershipPullErrorResponse extends RemotoApiException implements Serializable {

    @SerializedName("error")
    private ProofOfOwnershipPullErrorInfo error;

    public ProofOfOwnershipPullErrorResponse() {

    }

    public ProofOfOwnershipPullErrorResponse(ProofOfOwnershipPullErrorInfo error) {
        this.error = error;
    }

    public ProofOfOwnershipPullErrorInfo getError() {
        return error;
    }

    public void setError(ProofOfOwnershipPullErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return  "ProofOfOwnershipPullErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
