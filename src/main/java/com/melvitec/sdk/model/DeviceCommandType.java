package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Device command type enum.
 */
public enum DeviceCommandType {

    /**
     * Unknown.
     */
    @SerializedName("Unknown")
    UNKNOWN,
    /**
     * Start engine.
     */
    @SerializedName("StartEngine")
    START_ENGINE,
    /**
     * Stop engine.
     */
    @SerializedName("StopEngine")
    STOP_ENGINE,
    /**
     * Blink.
     */
    @SerializedName("Blink")
    BLINK,
    /**
     * Trunk lock.
     */
    @SerializedName("TrunkLock")
    TRUNK_LOCK,
    /**
     * Trunk unlock.
     */
    @SerializedName("TrunkUnlock")
    TRUNK_UNLOCK,
    /**
     * Lock.
     */
    @SerializedName("Lock")
    LOCK,
    /**
     * Unlock.
     */
    @SerializedName("Unlock")
    UNLOCK
}
