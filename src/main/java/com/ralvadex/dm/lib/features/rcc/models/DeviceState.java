/*
 * Describes a device's connection and tracking status as Gson maps it from JSON. It covers online
 * or offline status, the last sync and other timestamps, a summary object, service mode,
 * remote-control availability, and separate moving and sensor tracking states. The class has only
 * plain accessors; the nested enums define the accepted string values.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

public class DeviceState extends ModelAbstract {
    @SerializedName("status")
    private State status;
    @SerializedName("lastSync")
    private LocalDateTime lastSync;
    @SerializedName("summary")
    private DeviceStateSummary summary;
    @SerializedName("activationDate")
    private LocalDateTime activationDate;
    @SerializedName("userAssignedDate")
    private LocalDateTime userAssignedDate;
    /**
     * serviceMode and rccAvaliable are primitive booleans, unlike the boxed flags elsewhere in
     * these models. A missing key therefore reads as false, and absence cannot be told apart from
     * an explicit false.
     */
    @SerializedName("serviceMode")
    private boolean serviceMode;
    /**
     * The key is spelled rccAvaliable in the payload and in the accessors isRccAvaliable and
     * setRccAvaliable. Correcting the spelling of the annotation value would stop the key from
     * mapping.
     */
    @SerializedName("rccAvaliable")
    private boolean rccAvaliable;
    @SerializedName("movingState")
    private MovingState movingState;
    @SerializedName("sensorsState")
    private SensorsState sensorsState;

    public State getStatus() {
        return status;
    }

    public void setStatus(State status) {
        this.status = status;
    }

    public LocalDateTime getLastSync() {
        return lastSync;
    }

    public void setLastSync(LocalDateTime lastSync) {
        this.lastSync = lastSync;
    }

    public DeviceStateSummary getSummary() {
        return summary;
    }

    public void setSummary(DeviceStateSummary summary) {
        this.summary = summary;
    }

    public LocalDateTime getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(LocalDateTime activationDate) {
        this.activationDate = activationDate;
    }

    public LocalDateTime getUserAssignedDate() {
        return userAssignedDate;
    }

    public void setUserAssignedDate(LocalDateTime userAssignedDate) {
        this.userAssignedDate = userAssignedDate;
    }

    public boolean isServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(boolean serviceMode) {
        this.serviceMode = serviceMode;
    }

    public boolean isRccAvaliable() {
        return rccAvaliable;
    }

    public void setRccAvaliable(boolean rccAvaliable) {
        this.rccAvaliable = rccAvaliable;
    }

    public MovingState getMovingState() {
        return movingState;
    }

    public void setMovingState(MovingState movingState) {
        this.movingState = movingState;
    }

    public SensorsState getSensorsState() {
        return sensorsState;
    }

    public void setSensorsState(SensorsState sensorsState) {
        this.sensorsState = sensorsState;
    }

    public enum State {
        @SerializedName("Offline")
        OFFLINE,
        @SerializedName("Online")
        ONLINE
    }

    public enum MovingState {
        @SerializedName("InRoute")
        InRoute,
        @SerializedName("Towing")
        Towing,
        @SerializedName("Parking")
        Parking,
        @SerializedName("Untracked")
        Untracked,
        @SerializedName("ConnectingWithDevice")
        ConnectingWithDevice,
        @SerializedName("WaitingForNewRoute")
        WaitingForNewRoute
    }

    /**
     * Shares the Untracked and ConnectingWithDevice strings with MovingState but is a separate
     * type, so a constant of one never equals a constant of the other.
     */
    public enum SensorsState {
        @SerializedName("Tracked")
        Tracked,
        @SerializedName("Untracked")
        Untracked,
        @SerializedName("ConnectingWithDevice")
        ConnectingWithDevice
    }
}
