/*
 * Extends the set in PreliminaryErrorCode with two duplicate-device cases, and
 * PreliminaryErrorInfoV1 decodes its code into this enum. The constants sit in a different order,
 * so the ordinals of the two enums do not line up; TOO_MANY_ATTEMPT is 5 here but 3 there.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum PreliminaryErrorCodeV1 {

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

    @SerializedName("DuplicateDeviceActiveAndInactive")
    DUPLICATE_DEVICE_ACTIVE_AND_INACTIVE,

    /**
     * Related devices for the specified VIN code are found
     */
    @SerializedName("DuplicateDeviceByVin")
    DUPLICATE_DEVICE_BY_VIN,

    @SerializedName("TooManyAttempt")
    TOO_MANY_ATTEMPT,

    @SerializedName("HashCollision")
    HASH_COLLISION,

    @SerializedName("VehicleNotFound")
    VEHICLE_NOT_FOUND
}
