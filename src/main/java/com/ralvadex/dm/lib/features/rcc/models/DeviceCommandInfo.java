/*
 * Carries the status of one remote command as read from JSON: its id, its current state, when it
 * completed and why it failed. Gson fills the fields through the @SerializedName keys. The Java
 * names can change, but the key strings must match the payload.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class DeviceCommandInfo extends ModelAbstract {
    @SerializedName("commandId")
    private String id;
    @SerializedName("commandState")
    private DeviceCommandState state;
    @SerializedName("completedAt")
    private LocalDateTime completedAt;
    @SerializedName("failReason")
    private String failReason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DeviceCommandState getState() {
        return state;
    }

    public void setState(DeviceCommandState state) {
        this.state = state;
    }

    public LocalDateTime getCompletedAt() {
        return completedAt;
    }

    public void setCompletedAt(LocalDateTime completedAt) {
        this.completedAt = completedAt;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * Each constant is read from and written as the PascalCase string in its annotation, such as
     * ServerProcessing, not as the constant name.
     */
    public enum DeviceCommandState {
        @SerializedName("ServerProcessing")
        SERVER_PROCESSING,
        @SerializedName("DeviceProcessing")
        DEVICE_PROCESSING,
        @SerializedName("DeviceSuccess")
        DEVICE_SUCCESS,
        @SerializedName("DeviceFail")
        DEVICE_FAIL,
        @SerializedName("RejectedByServer")
        REJECTED_BY_SERVER,
        @SerializedName("ServerFail")
        SERVER_FAIL
    }

}
