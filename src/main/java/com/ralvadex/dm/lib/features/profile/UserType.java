/*
 * Gson reads and writes these values as the JSON strings "1" and "2".
 */
package com.ralvadex.dm.lib.features.profile;

import com.google.gson.annotations.SerializedName;

public enum UserType {
    @SerializedName("1")
    Verified,

    @SerializedName("2")
    DeviceActivated
}
