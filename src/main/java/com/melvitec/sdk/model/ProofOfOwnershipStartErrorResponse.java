/*
 * Wraps ProofOfOwnershipStartErrorInfo under the JSON key error, in the same way as the pull and
 * readiness error responses, and can be passed wherever a RemotoApiException is expected. The
 * one-argument constructor stores the given info as is, while the empty one leaves it null for
 * Gson to set.
 */
package com.melvitec.sdk.model;

import com.melvitec.sdk.api.exception.RemotoApiException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProofOfOwnershipStartErrorResponse extends RemotoApiException implements Serializable {

    @SerializedName("error")
    private ProofOfOwnershipStartErrorInfo error;

    public ProofOfOwnershipStartErrorResponse() {

    }

    public ProofOfOwnershipStartErrorResponse(ProofOfOwnershipStartErrorInfo error) {
        this.error = error;
    }

    public ProofOfOwnershipStartErrorInfo getError() {
        return error;
    }

    public void setError(ProofOfOwnershipStartErrorInfo error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return  "ProofOfOwnershipStartErrorResponse {" +
                "error='" + getError() + '\'' +
                '}';
    }
}
