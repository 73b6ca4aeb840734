package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Device configuration info.
 */
public class DeviceConfigurationInfo implements Serializable {
    /**
     * Configuration state.
     */
    @SerializedName("configurationState")
    private DeviceConfigurationState configurationState;

    /**
     * Gson builds the object through this constructor. A missing or unrecognised
     * "configurationState" leaves the field null.
     */
    public DeviceConfigurationInfo() {
    }

    /**
     * Initialize a new instance of the {@link DeviceConfigurationInfo} class.
     *
     * @param configurationState the configuration state.
     */
    public DeviceConfigurationInfo(DeviceConfigurationState configurationState) {
        this.configurationState = configurationState;
    }

    /**
     * Gets configuration state.
     *
     * @return the configuration state.
     */
    public DeviceConfigurationState getConfigurationState() {
        // Returns null when the state was absent from the JSON, so a switch on the result throws
        // NullPointerException.
        return configurationState;
    }

    /**
     * Sets configuration state.
     *
     * @param configurationState the configuration state.
     */
    public void setConfigurationState(DeviceConfigurationState configurationState) {
        this.configurationState = configurationState;
    }

    @Override
    public String toString() {
        // A null state prints as 'null' inside quotes. There is no equals override, so comparison
        // is by identity.
        return "DeviceConfigurationInfo {" +
                "configurationState='" + getConfigurationState() + '\'' +
                '}';
    }
}
