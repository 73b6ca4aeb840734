/*
 * Request body holding one vehicle id, which the constructor sets and no getter exposes.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProofOfOwnershipStartRequest implements Serializable {
    @SerializedName("vehicleId")
    private String vehicleId;

    public ProofOfOwnershipStartRequest(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
