package com.ralvadex.dm.lib.appconfig.model.features.dealers.contacts.sections;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dealer contacts callback section.
 */
public class Callback implements Serializable {

    /**
     * Boxed, so an absent key stays null and the caller's default applies.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }
}
