package com.ralvadex.dm.lib.appconfig.model.features.dealers.services;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One service of the services sections.
 */
public class ServiceSection implements Serializable {

    /**
     * Boxed, so an absent key stays null and the caller's default applies.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }
}
