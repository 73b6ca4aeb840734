/*
 * Holds the readiness error object under the JSON key error and, by extending RemotoApiException,
 * can be passed wherever that type is expected. Its toString places the nested info's toString
 * inside quotes, so the output shows two levels of braces.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProofOfOwnershipReadinessErrorResponse extends RemotoApiException implements Serializable {

    @SerializedName("error")
    private ProofOfOwnershipReadinessErrorInfo error;

    public ProofOfOwnershipReadinessErrorResponse() {

    }

    public ProofOfOwnershipReadinessErrorResponse(ProofOfOwnershipReadinessErrorInfo error) {
        this.error = error;
    }

    public ProofOfOwnershipReadinessErrorInfo getError() {
        return error;
    }

    public void setError(ProofOfOwnershipReadinessErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return  "ProofOfOwnershipReadinessErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
