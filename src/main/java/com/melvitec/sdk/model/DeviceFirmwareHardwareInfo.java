package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Device info about firmware of the hardware.
 */
public class DeviceFirmwareHardwareInfo implements Serializable {
    /**
     * Hardware id.
     */
    @SerializedName("hardwareId")
    private String hardwareId;
    /**
     * Version.
     */
    @SerializedName("version")
    private String version;
    /**
     * IsActual property.
     */
    @SerializedName("isActual")
    private Boolean isActual;
    /**
     * Status.
     */
    @SerializedName("status")
    private DeviceFirmwareUpdateStatus status;
    /**
     * Percent property.
     */
    @SerializedName("percent")
    private Integer percent;

    /**
     * Gson calls this constructor, so any absent key leaves its field null. For example, "percent"
     * missing yields null, not 0.
     */
    public DeviceFirmwareHardwareInfo() {
    }

    /**
     * Initialize a new instance of the {@link DeviceFirmwareHardwareInfo} class.
     *
     * @param hardwareId the hardware id.
     * @param version    the version.
     * @param isActual   the isActual.
     * @param status     the status.
     * @param percent    the percent.
     */
    public DeviceFirmwareHardwareInfo(String hardwareId, String version, Boolean isActual, DeviceFirmwareUpdateStatus status, Integer percent) {
        this.hardwareId = hardwareId;
        this.version = version;
        this.isActual = isActual;
        this.status = status;
        this.percent = percent;
    }

    /**
     * Gets hardware id.
     *
     * @return the hardware id.
     */
    public String getHardwareId() {
        return hardwareId;
    }

    /**
     * Sets hardware id.
     *
     * @param hardwareId the hardware id.
     */
    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    /**
     * Gets version.
     *
     * @return the version.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets version.
     *
     * @param version the version.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Gets a value indicating whether firmware is actual.
     *
     * @return {@code true} if firmware is actual, {@code false} otherwise.
     */
    public Boolean isActual() {
        // The getter is named isActual() while the setter is setIsActual(). Bean tools see the
        // property as "actual", but Gson reads and writes the JSON key "isActual" from the
        // annotation. The Boolean can be null, and unboxing it then throws NullPointerException.
        return isActual;
    }

    /**
     * Sets isActual.
     *
     * @param actual isActual.
     */
    public void setIsActual(Boolean actual) {
        // The parameter name differs from the field, so no "this." is needed. Renaming the
        // parameter to isActual would shadow the field and turn this into a self-assignment.
        isActual = actual;
    }

    /**
     * Get status.
     *
     * @return the status.
     */
    public DeviceFirmwareUpdateStatus getStatus() {
        return status;
    }

    /**
     * Sets status.
     *
     * @param status the status.
     */
    public void setStatus(DeviceFirmwareUpdateStatus status) {
        this.status = status;
    }

    /**
     * Get a percent of update.
     *
     * @return the percent.
     */
    public Integer getPercent() {
        // Nothing here limits the range. Any Integer, or null, is stored as received.
        return percent;
    }

    /**
     * Sets percent of update.
     *
     * @param percent the percent.
     */
    public void setPercent(Integer percent) {
        this.percent = percent;
    }

    @Override
    public String toString() {
        // Values are read through the getters and quoted, so null prints as 'null'. There is no
        // equals override, so instances compare by identity.
        return "DeviceFirmwareHardwareInfo {" +
                "hardwareId='" + getHardwareId() + '\'' +
                ", version='" + getVersion() + '\'' +
                ", isActual='" + isActual() + '\'' +
                ", status='" + getStatus() + '\'' +
                ", percent='" + getPercent() + '\'' +
                '}';
    }
}
