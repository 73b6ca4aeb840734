package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * Device configuration state enum.
 */
public enum DeviceConfigurationState {
    /**
     * Configured.
     */
    @SerializedName("Configured")
    CONFIGURED,
    /**
     * Need configuration.
     */
    @SerializedName("NeedConfiguration")
    NEED_CONFIGURATION,
    /**
     * Configuration in process.
     */
    @SerializedName("ConfigurationInProcess")
    CONFIGURATION_IN_PROCESS,
}
