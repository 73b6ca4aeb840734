package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Device command info.
 */
public class DeviceCommandInfo implements Serializable {
    /**
     * Command id.
     */
    @SerializedName("commandId")
    private String commandId;
    /**
     * Command state.
     */
    @SerializedName("commandState")
    private DeviceCommandState commandState;
    /**
     * Completed date time.
     */
    @SerializedName("completedAt")
    private ZonedDateTime completedAt;
    /**
     * Reason for command fail.
     */
    @SerializedName("failReason")
    private String failReason;
    /**
     * Support code.
     */
    @SerializedName("supportCode")
    private String supportCode;

    /**
     * Gson calls this constructor, so any of the five keys absent from the JSON leaves its field
     * null.
     */
    public DeviceCommandInfo() {
    }

    /**
     * Initialize a new instance of the {@link DeviceCommandInfo} class.
     *
     * @param commandId    the command id.
     * @param commandState the command state.
     * @param completedAt  the completed at.
     * @param failReason   the fail reason.
     * @param supportCode  the support code.
     */
    public DeviceCommandInfo(String commandId, DeviceCommandState commandState, ZonedDateTime completedAt, String failReason, String supportCode) {
        this.commandId = commandId;
        this.commandState = commandState;
        // ZonedDateTime comes from org.threeten.bp, not java.time. Code that converts to or from
        // java.time types must map between the two explicitly.
        this.completedAt = completedAt;
        this.failReason = failReason;
        this.supportCode = supportCode;
    }

    /**
     * Gets command id.
     *
     * @return the command id.
     */
    public String getCommandId() {
        return commandId;
    }

    /**
     * Sets command id.
     *
     * @param commandId the command id.
     */
    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    /**
     * Gets command state.
     *
     * @return the command state.
     */
    public DeviceCommandState getCommandState() {
        return commandState;
    }

    /**
     * Sets command state.
     *
     * @param commandState the command state.
     */
    public void setCommandState(DeviceCommandState commandState) {
        this.commandState = commandState;
    }

    /**
     * Gets completed date time.
     *
     * @return the completed date time.
     */
    public ZonedDateTime getCompletedAt() {
        // May be null, for example when the JSON had no "completedAt". Callers must check before
        // calling methods on it.
        return completedAt;
    }

    /**
     * Sets completed date time.
     *
     * @param completedAt the completed date time.
     */
    public void setCompletedAt(ZonedDateTime completedAt) {
        this.completedAt = completedAt;
    }

    /**
     * Gets fail reason.
     *
     * @return the fail reason.
     */
    public String getFailReason() {
        return failReason;
    }

    /**
     * Sets the fail reason.
     *
     * @param failReason the fail reason.
     */
    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * Gets support code.
     *
     * @return the support code.
     */
    public String getSupportCode() {
        return supportCode;
    }

    /**
     * Sets support code.
     *
     * @param supportCode the support code.
     */
    public void setSupportCode(String supportCode) {
        this.supportCode = supportCode;
    }

    @Override
    public String toString() {
        // Values go through the getters and are wrapped in quotes. A null field and a field
        // holding the text "null" print the same. This class overrides neither equals nor
        // hashCode, so two instances with equal fields are still unequal.
        return "DeviceCommandInfo {" +
                "commandId='" + getCommandId() + '\'' +
                ", commandState='" + getCommandState() + '\'' +
                ", completedAt='" + getCompletedAt() + '\'' +
                ", failReason='" + getFailReason() + '\'' +
                ", supportCode='" + getSupportCode() + '\'' +
                '}';
    }
}
