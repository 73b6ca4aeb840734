/*
 * Maps history action kinds to PascalCase JSON strings, such as "EngineStarted", through Gson.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson matches on the annotated strings, not on constant names or order. Renaming a constant keeps
 * the JSON format, while editing an annotation value changes it. A string not listed comes back as
 * null, not UNKNOWN.
 */
public enum HistoryActionType {

    @SerializedName("Unknown")
    UNKNOWN,

    @SerializedName("EngineStarted")
    ENGINE_STARTED,

    @SerializedName("EngineStopped")
    ENGINE_STOPPED,

    @SerializedName("DoorsOpened")
    DOORS_OPENED,

    @SerializedName("DoorsClosed")
    DOORS_CLOSED,

    @SerializedName("TrunkOpened")
    TRUNK_OPENED,

    @SerializedName("TrunkClosed")
    TRUNK_CLOSED,

    @SerializedName("Horn")
    HORN,

    @SerializedName("Lights")
    LIGHTS,

    @SerializedName("Punch")
    PUNCH,

    @SerializedName("Slope")
    SLOPE,

    @SerializedName("SpeedAlert")
    SPEED_ALERT,

    @SerializedName("AreaLeft")
    AREA_LEFT,

    @SerializedName("SpeedAlertInValetMode")
    SPEED_ALERT_IN_VALET_MODE,

    @SerializedName("AreaLeftInValetMode")
    AREA_LEFT_IN_VALET_MODE,

    @SerializedName("ServiceModeEnabled")
    SERVICE_MODE_ENABLED,

    @SerializedName("ServiceModeDisabled")
    SERVICE_MODE_DISABLED
}
