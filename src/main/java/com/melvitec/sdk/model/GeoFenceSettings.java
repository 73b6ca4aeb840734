/*
 * Carries two flags and a polygon given as a list of Coordinate points, filled by Gson from the
 * enabled, editable and polygon keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GeoFenceSettings implements Serializable {

    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("editable")
    private Boolean editable;

    /**
     * The constructor and setter keep the caller's list, not a copy, and the getter returns it, so
     * edits made through any reference show here.
     */
    @SerializedName("polygon")
    private List<Coordinate> polygon;

    public GeoFenceSettings() {
    }

    public GeoFenceSettings(Boolean enabled, Boolean editable, List<Coordinate> polygon) {
        this.enabled = enabled;
        this.editable = editable;
        this.polygon = polygon;
    }

    /**
     * Returns a Boolean that is null when the key is absent; compare with Boolean.TRUE.equals
     * rather than unboxing.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEditable() {
        return editable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public List<Coordinate> getPolygon() {
        return polygon;
    }

    public void setPolygon(List<Coordinate> polygon) {
        this.polygon = polygon;
    }

    @Override
    public String toString() {
        return "GeoFenceSettings {" +
                "enabled='" + isEnabled() + "'" +
                ", editable='" + isEditable() + "'" +
                ", polygon='" + getPolygon() + "'" +
                "}";
    }
}
