package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents drive type.
 */
public enum DriveType {
    /**
     * Rear
     */
    @SerializedName("Rear")
    REAR,

    /**
     * Front
     */
    @SerializedName("Front")
    FRONT,

    /**
     * PartTimeAwd
     */
    @SerializedName("PartTimeAwd")
    PART_TIME_AWD,

    /**
     * Awd
     */
    @SerializedName("Awd")
    AWD
}
