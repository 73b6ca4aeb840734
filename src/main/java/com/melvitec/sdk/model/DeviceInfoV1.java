/*
 * Groups one device's vehicle data, state, location, sensor readings, statistics, feed, health and
 * capabilities into one object that Gson fills from the JSON key named in each annotation. Every
 * field is a nested model object and stays null when its key is absent, since nothing sets
 * defaults. Callers either build it empty and use setters, or pass all eight parts to the full
 * constructor. toString joins each getter's result.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The DeviceInfoV1 wrapper
 */
public class DeviceInfoV1 implements Serializable {

    @SerializedName("vehicle")
    private VehicleInfo vehicle;

    @SerializedName("state")
    private DeviceState state;

    @SerializedName("location")
    private DirectionLocation location;

    @SerializedName("sensors")
    private DeviceSensors sensors;

    @SerializedName("statistics")
    private DeviceStatistics statistics;

    /**
     * Gson's default reflection deserializes into the declared type BaseDeviceHistory; filling a
     * subclass would need a registered adapter.
     */
    @SerializedName("feed")
    private BaseDeviceHistory feed;

    @SerializedName("health")
    private VehicleHealthState health;

    @SerializedName("capabilities")
    private DeviceCapabilitiesV1 capabilities;


    /**
     * Leaves every part null until setters or Gson fill them.
     */
    public DeviceInfoV1() {
    }

    /**
     * Each of the eight parameters has a distinct type, so a misordered call fails to compile
     * rather than mixing fields.
     */
    public DeviceInfoV1(VehicleInfo vehicle, DeviceState state, DirectionLocation location, DeviceSensors sensors, DeviceStatistics statistics, BaseDeviceHistory feed, VehicleHealthState health, DeviceCapabilitiesV1 capabilities) {
        this.vehicle = vehicle;
        this.state = state;
        this.location = location;
        this.sensors = sensors;
        this.statistics = statistics;
        this.feed = feed;
        this.health = health;
        this.capabilities = capabilities;
    }

    public VehicleInfo getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleInfo vehicle) {
        this.vehicle = vehicle;
    }

    public DeviceState getState() {
        return state;
    }

    public void setState(DeviceState state) {
        this.state = state;
    }

    public DirectionLocation getLocation() {
        return location;
    }

    public void setLocation(DirectionLocation location) {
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

    public BaseDeviceHistory getFeed() {
        return feed;
    }

    public void setFeed(BaseDeviceHistory feed) {
        this.feed = feed;
    }

    public VehicleHealthState getHealth() {
        return health;
    }

    public void setHealth(VehicleHealthState health) {
        this.health = health;
    }

    public DeviceCapabilitiesV1 getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(DeviceCapabilitiesV1 capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public String toString() {
        // Each part is shown through its own toString inside single quotes; a missing part shows
        // as 'null', e.g. feed='null'.
        return "DeviceInfoV1 {" +
                "vehicle='" + getVehicle() + '\'' +
                ", state='" + getState() + '\'' +
                ", location='" + getLocation() + '\'' +
                ", sensors='" + getSensors() + '\'' +
                ", statistics='" + getStatistics() + '\'' +
                ", feed='" + getFeed() + '\'' +
                ", health='" + getHealth() + '\'' +
                ", capabilities='" + getCapabilities() + '\'' +
                '}';
    }

}
