/*
 * Pairs an enabled flag for the dealer contacts area with its nested ContactsSections, both filled
 * by Gson from the keys enabled and sections.
 */
package com.ralvadex.dm.lib.appconfig.model.features.dealers.contacts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contacts section model class
 */

public class Contacts implements Serializable {

    /**
     * This is a boxed Boolean, unlike the primitive flags in CarIndicator. A missing key leaves it
     * null, so unboxing getEnabled() in a condition throws NullPointerException.
     */
    @SerializedName("enabled")
    private Boolean enabled;

    @SerializedName("sections")
    private ContactsSections sections;

    public Contacts() {
    }

    public Contacts(Boolean enabled, ContactsSections sections) {
        this.enabled = enabled;
        this.sections = sections;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public ContactsSections getSections() {
        return sections;
    }

    public void setSections(ContactsSections sections) {
        this.sections = sections;
    }
}
