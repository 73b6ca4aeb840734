package com.ralvadex.dm.lib.appconfig.model.features.dealers.services;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A titled group of services. titleKey is the name of a string resource.
 */
public class ServicesGroup implements Serializable {

    @SerializedName("titleKey")
    private String titleKey;

    @SerializedName("sections")
    private List<ServicesItem> sections;

    public String getTitleKey() {
        return titleKey;
    }

    /**
     * Never null: a group without the key has no services.
     */
    public List<ServicesItem> getSections() {
        return sections != null ? sections : Collections.emptyList();
    }
}
