/*
 * Extends UserBase with a phone string and a VehicleAccessType read from JSON; it is Serializable
 * through UserBase.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public class UserVehicleAccess extends UserBase {
    @SerializedName("phone")
    private String phone;

    @SerializedName("accessType")
    private VehicleAccessType accessType;

    public String getPhone() {
        return phone;
    }

    public VehicleAccessType getAccessType() {
        return accessType;
    }
}
