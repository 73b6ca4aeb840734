/*
 * Top-level JSON model for one device, grouping its number, vehicle, state, location, sensor
 * readings, statistics, health report and capabilities. Each nested object is a separate model
 * that Gson fills under the key in its @SerializedName. The health data arrives wrapped one level
 * deep and is exposed already unwrapped.
 */
package com.ralvadex.dm.lib.features.rcc.models;

import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.Report;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.google.gson.annotations.SerializedName;

public class DeviceInformation extends ModelAbstract {

    @SerializedName("deviceNumber")
    private String deviceNumber;
    @SerializedName("vehicle")
    private Vehicle vehicle;
    @SerializedName("state")
    private DeviceState state;
    @SerializedName("location")
    private DeviceLocation location;
    @SerializedName("sensors")
    private DeviceSensors sensors;
    @SerializedName("statistics")
    private DeviceStatistics statistics;
    /**
     * Holds the wrapper object found under the "health" key. It has no setter, so it is set only
     * through deserialization.
     */
    @SerializedName("health")
    private LastHealthCheck lastHealthCheck;
    @SerializedName("capabilities")
    private DeviceCapabilitiesV1 capabilities;

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public DeviceState getState() {
        return state;
    }

    public void setState(DeviceState state) {
        this.state = state;
    }

    public DeviceLocation getLocation() {
        return location;
    }

    public void setLocation(DeviceLocation location) {
        this.location = location;
    }

    public DeviceSensors getSensors() {
        return sensors;
    }

    public void setSensors(DeviceSensors sensors) {
        this.sensors = sensors;
    }

    public DeviceStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(DeviceStatistics statistics) {
        this.statistics = statistics;
    }

    /**
     * Unwraps health.lastReport. Returns null when the health object is absent, and also when it
     * is present but has no lastReport.
     */
    public Report getLastHealthCheck() {
        return lastHealthCheck != null ? lastHealthCheck.getHealthReport() : null;
    }

    public DeviceCapabilitiesV1 getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(DeviceCapabilitiesV1 capabilities) {
        this.capabilities = capabilities;
    }

    /**
     * Wrapper that matches the JSON shape of the health object. It is a non-static inner class, so
     * each instance belongs to an enclosing DeviceInformation.
     */
    class LastHealthCheck {
        @SerializedName("lastReport")
        private Report healthReport;

        public Report getHealthReport() {
            return healthReport;
        }
    }
}
