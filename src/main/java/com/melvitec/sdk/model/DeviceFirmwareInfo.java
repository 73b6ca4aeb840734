package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Device firmware info.
 */
public class DeviceFirmwareInfo implements Serializable {
    /**
     * Items.
     */
    @SerializedName("items")
    private List<DeviceFirmwareHardwareInfo> items;

    /**
     * Gson calls this constructor. A missing "items" key leaves the list null rather than empty,
     * so callers iterating it must check for null.
     */
    public DeviceFirmwareInfo() {
    }

    /**
     * Initialize a new instance of the {@link DeviceFirmwareInfo} class.
     *
     * @param items the items.
     */
    public DeviceFirmwareInfo(List<DeviceFirmwareHardwareInfo> items) {
        // The list is stored by reference, so edits to the caller's list change this object.
        this.items = items;
    }

    /**
     * Gets items.
     *
     * @return the items.
     */
    public List<DeviceFirmwareHardwareInfo> getItems() {
        return items;
    }

    /**
     * Sets items.
     *
     * @param items the items.
     */
    public void setItems(List<DeviceFirmwareHardwareInfo> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        // Both a null list and an empty one print inside quotes, as 'null' and '[]'.
        return "DeviceFirmwareInfo {" +
                "items='" + getItems() + '\'' +
                '}';
    }
}
