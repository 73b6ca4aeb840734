package com.ralvadex.dm.lib.appconfig.model.features.dealers.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dealers shop section.
 */
public class Shop implements Serializable {

    /**
     * Boxed, so an absent key stays null and the caller's default applies.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }
}
