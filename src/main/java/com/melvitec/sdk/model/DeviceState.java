/*
 * Describes a device's current condition as reported in JSON: online status, a service-mode flag,
 * last sync, activation and user-assignment times, a summary, moving and sensor state, and a
 * dealer id. Gson fills the fields by their annotated keys, and the constructors and setters store
 * values as given with no checks. The flags are boxed Booleans and the rest are references, so any
 * key absent from the JSON leaves null, which callers must check before unboxing.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

/**
 * Does not override equals or hashCode, so two instances holding identical values compare unequal
 * and hash by identity.
 */
public class DeviceState  implements Serializable {
    @SerializedName("status")
    private DeviceStatus status;
    @SerializedName("serviceMode")
    private Boolean serviceMode;
    @SerializedName("lastSync")
    private ZonedDateTime lastSync;
    @SerializedName("summary")
    private DeviceStateSummary summary;
    @SerializedName("activationDate")
    private ZonedDateTime activationDate;
    @SerializedName("userAssignedDate")
    private ZonedDateTime userAssignedDate;
    @SerializedName("rccAvaliable")
    private Boolean rccAvaliable;
    @SerializedName("dealerId")
    private String dealerId;
    @SerializedName("movingState")
    private MovingState movingState;
    @SerializedName("sensorsState")
    private SensorsState sensorsState;

    public DeviceState(){}

    public DeviceState(DeviceStatus status, Boolean serviceMode, ZonedDateTime lastSync, DeviceStateSummary summary, ZonedDateTime activationDate, ZonedDateTime userAssignedDate, Boolean rccAvaliable, String dealerId, MovingState movingState, SensorsState sensorsState) {
        this.status = status;
        this.serviceMode = serviceMode;
        this.lastSync = lastSync;
        this.summary = summary;
        this.activationDate = activationDate;
        this.userAssignedDate = userAssignedDate;
        this.rccAvaliable = rccAvaliable;
        this.dealerId = dealerId;
        this.movingState = movingState;
        this.sensorsState = sensorsState;
    }

    public DeviceStatus getStatus() {
        return status;
    }

    public void setStatus(DeviceStatus status) {
        this.status = status;
    }

    /**
     * Returns the boxed flag, which is null when not reported, so writing if
     * (state.isServiceMode()) throws NullPointerException in that case;
     * Boolean.TRUE.equals(state.isServiceMode()) treats null as false.
     */
    public Boolean isServiceMode() {
        return serviceMode;
    }

    public void setServiceMode(Boolean serviceMode) {
        this.serviceMode = serviceMode;
    }

    public ZonedDateTime getLastSync() {
        return lastSync;
    }

    public void setLastSync(ZonedDateTime lastSync) {
        this.lastSync = lastSync;
    }

    public DeviceStateSummary getSummary() {
        return summary;
    }

    public void setSummary(DeviceStateSummary summary) {
        this.summary = summary;
    }

    public ZonedDateTime getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(ZonedDateTime activationDate) {
        this.activationDate = activationDate;
    }

    public ZonedDateTime getUserAssignedDate() {
        return userAssignedDate;
    }

    public void setUserAssignedDate(ZonedDateTime userAssignedDate) {
        this.userAssignedDate = userAssignedDate;
    }

    /**
     * The same null rule as isServiceMode applies to this flag.
     */
    public Boolean isRccAvaliable() {
        return rccAvaliable;
    }

    public void setRccAvaliable(Boolean rccAvaliable) {
        this.rccAvaliable = rccAvaliable;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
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

    /**
     * Reads each value through its getter and wraps it in quotes, so nested objects appear through
     * their own toString and absent ones print as 'null'.
     */
    @Override
    public String toString() {
        return "DeviceState {" +
                "status='" + getStatus() + '\'' +
                ", serviceMode='" + isServiceMode() + '\'' +
                ", lastSync='" + getLastSync() + '\'' +
                ", summary='" + getSummary() + '\'' +
                ", activationDate='" + getActivationDate() + '\'' +
                ", userAssignedDate='" + getUserAssignedDate() + '\'' +
                ", rccAvaliable='" + isRccAvaliable() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                ", movingState='" + getMovingState() + '\'' +
                ", sensorsState='" + getSensorsState() + '\'' +
                '}';
    }
}
