package com.ralvadex.dm.lib.appconfig.model.features.settings.carsettings;

import com.google.gson.annotations.SerializedName;

/**
 * A car setting. A JSON string matching none of these becomes null.
 */
public enum CarSettingsItem {
    @SerializedName("locationTracking")
    LOCATION_TRACKING,

    @SerializedName("reportEmail")
    REPORT_EMAIL,

    @SerializedName("serviceMode")
    SERVICE_MODE,

    @SerializedName("tripCategoryTypeHeader")
    TRIP_CATEGORY_TYPE_HEADER,

    @SerializedName("driverComfort")
    DRIVER_COMFORT,

    @SerializedName("carCare")
    CAR_CARE,

    @SerializedName("healthCheck")
    HEALTH_CHECK,

    @SerializedName("valetMode")
    VALET_MODE
}
