package com.ralvadex.dm.lib.appconfig.model.features.dealers.services;

import com.google.gson.annotations.SerializedName;

/**
 * A dealer service. A JSON string matching none of these becomes null.
 */
public enum ServicesItem {
    @SerializedName("testDrive")
    TEST_DRIVE,

    @SerializedName("loan")
    LOAN,

    @SerializedName("lifestyle")
    LIFESTYLE,

    @SerializedName("repair")
    REPAIR,

    @SerializedName("maintenance")
    MAINTENANCE,

    @SerializedName("insurance")
    INSURANCE,

    @SerializedName("spareParts")
    SPARE_PARTS
}
