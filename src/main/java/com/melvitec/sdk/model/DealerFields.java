/*
 * Lists seven dealer data groups, and Gson writes each one as its @SerializedName number rather
 * than its name. For example, WORK_DAYS is written as "4", so reordering the constants leaves the
 * JSON unchanged.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

public enum DealerFields {
    @SerializedName("1")
    BRANDS,
    @SerializedName("2")
    ACTIVITIES,
    @SerializedName("3")
    SERVICE_DAYS,
    @SerializedName("4")
    WORK_DAYS,
    @SerializedName("5")
    SPECIALS_COUNT,
    @SerializedName("6")
    PHOTOS,
    @SerializedName("7")
    SERVICE_MEN_COUNT;
}
