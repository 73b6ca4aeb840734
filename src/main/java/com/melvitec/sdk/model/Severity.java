/*
 * Severity levels read from the strings Unknown, Ok, Warning and Error; unlisted strings become
 * null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum Severity {

    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("Ok")
    OK,

    @SerializedName("Warning")
    WARNING,

    @SerializedName("Error")
    ERROR,
}
