/*
 * Holds a list of DeviceFirmwareUpdateHardwareInfo entries read from or written to the JSON key
 * "items" through Gson, with an empty constructor, a constructor taking the list, and plain
 * accessors.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The DeviceFirmwareUpdateResult wrapper
 */
public class DeviceFirmwareUpdateResult implements Serializable {

    @SerializedName("items")
    private List<DeviceFirmwareUpdateHardwareInfo> items;


    public DeviceFirmwareUpdateResult() {
    }

    public DeviceFirmwareUpdateResult(List<DeviceFirmwareUpdateHardwareInfo> items) {
        this.items = items;
    }

    public List<DeviceFirmwareUpdateHardwareInfo> getItems() {
        return items;
    }

    public void setItems(List<DeviceFirmwareUpdateHardwareInfo> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // A null list prints as items='null'; a list prints through its own toString, e.g.
        // items='[a, b]'.
        return "DeviceFirmwareUpdateResult {" +
                "items='" + getItems() + '\'' +
                '}';
    }

}
