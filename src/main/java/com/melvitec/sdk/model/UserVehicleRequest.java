/*
 * Write-only request with one phone string, set by the constructor and read only through
 * serialization.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserVehicleRequest implements Serializable {
    @SerializedName("phone")
    private String phone;

    public UserVehicleRequest(String phone) {
        this.phone = phone;
    }
}
