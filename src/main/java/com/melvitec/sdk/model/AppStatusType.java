/*
 * Maps the server's status codes "1" to "4" to the four constants in order, so Gson reads "3" as
 * UNSUPPORTED and writes UNSUPPORTED back as "3".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Статус приложения.
 */
public enum AppStatusType {

    @SerializedName("1")
    ACTUAL,
    @SerializedName("2")
    UPDATES_AVAILABLE,
    @SerializedName("3")
    UNSUPPORTED,
    @SerializedName("4")
    UNSUPPORTED_API_VERSION
}
