/*
 * Maps the three code strings Gson reads for a device-user error onto constants, including "None".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DeviceUserErrorCode {
    @SerializedName("None")
    NONE,
    @SerializedName("InactiveDevice")
    INACTIVE_DEVICE,
    @SerializedName("UserAlreadyHasTelematic")
    USER_ALREADY_HAS_TELEMATIC
}
