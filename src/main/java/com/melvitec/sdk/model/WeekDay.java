package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Enumeration of week days, serialized by their names.
 */

public enum WeekDay {
    /** Sunday. */
    @SerializedName("Sunday") SUNDAY,
    /** Monday. */
    @SerializedName("Monday") MONDAY,
    /** Tuesday. */
    @SerializedName("Tuesday") TUESDAY,
    /** Wednesday. */
    @SerializedName("Wednesday") WEDNESDAY,
    /** Thursday. */
    @SerializedName("Thursday") THURSDAY,
    /** Friday. */
    @SerializedName("Friday") FRIDAY,
    /** Saturday. */
    @SerializedName("Saturday") SATURDAY;
}
