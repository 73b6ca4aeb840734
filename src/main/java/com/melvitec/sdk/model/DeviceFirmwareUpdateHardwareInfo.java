package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The type Device firmware update hardware info.
 */
public class DeviceFirmwareUpdateHardwareInfo implements Serializable {
    /**
     * Hardware id.
     */
    @SerializedName("hardwareId")
    private String hardwareId;

    /**
     * New version.
     */
    @SerializedName("newVersion")
    private String newVersion;

    /**
     * Gson calls this constructor and then sets both fields. Absent keys leave them null.
     */
    public DeviceFirmwareUpdateHardwareInfo() {
    }

    /**
     * Initialise a new instance of the {@link DeviceFirmwareUpdateHardwareInfo} class.
     *
     * @param hardwareId hardware identifier.
     * @param newVersion new version.
     */
    public DeviceFirmwareUpdateHardwareInfo(String hardwareId, String newVersion) {
        // No checks are made, so empty or null identifiers and versions are stored as given.
        this.hardwareId = hardwareId;
        this.newVersion = newVersion;
    }

    /**
     * Gets hardware id.
     *
     * @return hardware id.
     */
    public String getHardwareId() {
        return hardwareId;
    }

    /**
     * Sets hardware id.
     *
     * @param hardwareId hardware id.
     */
    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    /**
     * Gets new version.
     *
     * @return new version.
     */
    public String getNewVersion() {
        return newVersion;
    }

    /**
     * Sets new version.
     *
     * @param newVersion new version.
     */
    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    @Override
    public String toString() {
        // Nulls print as 'null' inside quotes. There is no equals or hashCode override, so
        // instances compare by identity.
        return "DeviceFirmwareUpdateHardwareInfo {" +
                "hardwareId='" + getHardwareId() + '\'' +
                ", newVersion='" + getNewVersion() + '\'' +
                '}';
    }
}
