package com.ralvadex.dm.lib.appconfig.model.features.dashboard.drivingefficiency;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dashboard driving efficiency section.
 */
public class DrivingEfficiency implements Serializable {

    /**
     * Boxed, so an absent key stays null and the caller's default applies.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }
}
