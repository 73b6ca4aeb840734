package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The type of block.
 */
public enum LockType {
    /**
     * Temporary.
     */
    @SerializedName(value = "Temporary")
    TEMPORARY,

    /**
     * Permanent.
     */
    @SerializedName(value = "Permanent")
    PERMANENT
}
