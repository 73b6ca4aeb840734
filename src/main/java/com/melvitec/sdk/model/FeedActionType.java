package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Enum that defines the type of action.
 */
public enum FeedActionType {
    /**
     * The event is unknown.
     */
    @SerializedName("Unknown")
    UNKNOWN,
    /**
     * The event type when engine was started.
     */
    @SerializedName("EngineStarted")
    ENGINE_STARTED,
    /**
     * The event type when engine was stopped.
     */
    @SerializedName("EngineStopped")
    ENGINE_STOPPED,
    /**
     * The event type when doors were opened.
     */
    @SerializedName("DoorsOpened")
    DOORS_OPENED,
    /**
     * The event type when doors were closed.
     */
    @SerializedName("DoorsClosed")
    DOORS_CLOSED,
    /**
     * The event type when trunk was opened.
     */
    @SerializedName("TrunkOpened")
    TRUNK_OPENED,
    /**
     * The event type when trunk was closed.
     */
    @SerializedName("TrunkClosed")
    TRUNK_CLOSED,
    /**
     * The event type when some signal was given by horn.
     */
    @SerializedName("Horn")
    HORN,
    /**
     * The event type when some signal was given by lights.
     */
    @SerializedName("Lights")
    LIGHTS,
    /**
     * The event type when some interaction occurred via telematics modem.
     */
    @SerializedName("Punch")
    PUNCH,
    /**
     * The event type when slope has changed.
     */
    @SerializedName("Slope")
    SLOPE,
    /**
     * The event type when vehicle's speed has changed.
     */
    @SerializedName("SpeedAlert")
    SPEED_ALERT,
    /**
     * The event type when vehicle has gone out of its safety area.
     */
    @SerializedName("AreaLeft")
    AREA_LEFT,
    /**
     * The event type when vehicle's speed has changed and Valet mode was enabled.
     */
    @SerializedName("SpeedAlertInValetMode")
    SPEED_ALERT_IN_VALET_MODE,
    /**
     * The event type when vehicle has gone out of its safety area and Valet mode was enabled.
     */
    @SerializedName("AreaLeftInValetMode")
    AREA_LEFT_IN_VALET_MODE,
    /**
     * The event type when service mode is enabled
     */
    @SerializedName("ServiceModeEnabled")
    SERVICE_MODE_ENABLED,
    /**
     * The event type when service mode is disabled
     */
    @SerializedName("ServiceModeDisabled")
    SERVICE_MODE_DISABLED
}
