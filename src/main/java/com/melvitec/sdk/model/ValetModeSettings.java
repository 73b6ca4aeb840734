/*
 * Valet mode settings: whether the mode is on, whether it can be edited, and a Coordinate
 * location, each read and written by Gson under the annotated JSON keys. The two flags are boxed
 * Booleans, so each can be null besides true and false. The location is null when absent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValetModeSettings implements Serializable {
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("editable")
    private Boolean editable;

    @SerializedName("location")
    private Coordinate location;

    /**
     * All three fields start null until Gson or the setters fill them.
     */
    public ValetModeSettings() {}

    public ValetModeSettings(
            Boolean enabled,
            Boolean editable,
            Coordinate location) {

        this.enabled = enabled;
        this.editable = editable;
        this.location = location;
    }

    /**
     * Returns the stored Boolean as is; unboxing a null result into boolean throws
     * NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Boolean isEditable() {
        return editable;
    }

    public void setEditable(Boolean value) {
        this.editable = value;
    }

    public Coordinate getLocation() {
        return location;
    }

    public void setLocation(Coordinate value) {
        this.location = value;
    }

    @Override
    public String toString() {
        // For example, enabled true, editable false and no location print ValetModeSettings
        // {enabled='true', editable='false', location='null'}.
        StringBuilder sb = new StringBuilder();
        sb.append("ValetModeSettings {");
        sb.append("enabled='").append(isEnabled()).append("', ");
        sb.append("editable='").append(isEditable()).append("', ");
        sb.append("location='").append(getLocation()).append("'");
        sb.append("}");
        return sb.toString();
    }
}
