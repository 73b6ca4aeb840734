/*
 * Gson writes each platform as its annotated numeric string rather than its name.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum MobilePlatform {
    @SerializedName(value = "1")
    IOS,
    @SerializedName(value = "2")
    ANDROID
}
