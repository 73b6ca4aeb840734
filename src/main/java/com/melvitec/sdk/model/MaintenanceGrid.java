/*
 * Wraps the list of maintenance grid items found under the JSON key result, and stores and returns
 * that list reference as given.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Maintenance services grid.
 */
public class MaintenanceGrid implements Serializable {

    /**
     * Maintenance grid items.
     */
    @SerializedName(value = "result")
    private List<MaintenanceGridItem> result;

    /**
     * Leaves result null, so a missing key gives null and not an empty list.
     */
    public MaintenanceGrid() {
    }

    public MaintenanceGrid(List<MaintenanceGridItem> result) {
        this.result = result;
    }

    public List<MaintenanceGridItem> getResult() {
        return result;
    }

    public void setResult(List<MaintenanceGridItem> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "MaintenanceGrid {" +
                "result='" + getResult() + '\'' +
                '}';
    }
}
