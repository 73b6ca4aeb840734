/*
 * Wraps the single procedure status of a proof of ownership, which Gson reads from the JSON key
 * status. The status is null if the key is missing or if its string matches none of the enum's
 * SerializedName values.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProofOfOwnershipInfo implements Serializable {

    @SerializedName("status")
    private ProofOfOwnershipProcedureStatus status;

    public ProofOfOwnershipInfo() {

    }

    public ProofOfOwnershipInfo(ProofOfOwnershipProcedureStatus status) {
        this.status = status;
    }

    public ProofOfOwnershipProcedureStatus getStatus() {
        return status;
    }

    public void setStatus(ProofOfOwnershipProcedureStatus status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return  "ProofOfOwnershipInfo {" +
                "status='" + getStatus() + '\'' +
                '}';
    }
}
