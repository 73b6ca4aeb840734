/*
 * Maps the JSON strings "Unknown", "Done", "Updating" and "Failed" to these constants; Gson reads
 * any other string as null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DeviceFirmwareUpdateStatus {

    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("Done")
    DONE,

    @SerializedName("Updating")
    UPDATING,

    @SerializedName("Failed")
    FAILED
}
