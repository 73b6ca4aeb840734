/*
 * Maps the error code strings of the preliminary step to constants. PreliminaryErrorInfo decodes
 * its code field into this set.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PreliminaryErrorCode {

    /**
     * No error
     */
    @SerializedName("None")
    NONE,

    /**
     * Device already active
     */
    @SerializedName("DeviceAlreadyActivated")
    DEVICE_ALREADY_ACTIVATED,

    @SerializedName("DuplicateDevice")
    DUPLICATE_DEVICE,

    @SerializedName("TooManyAttempt")
    TOO_MANY_ATTEMPT,

    @SerializedName("HashCollision")
    HASH_COLLISION,

    @SerializedName("VehicleNotFound")
    VEHICLE_NOT_FOUND
}
