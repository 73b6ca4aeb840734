/*
 * Wraps the dealers area settings under the JSON key sections, in the same way as Dashboard. Gson
 * fills it through the no-argument constructor and leaves the field null when the key is absent.
 */
package com.ralvadex.dm.lib.appconfig.model.features.dealers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dealers section model class
 */

public class Dealers implements Serializable {

    @SerializedName("sections")
    private DealersSections sections;

    public Dealers() {
    }

    public Dealers(DealersSections sections) {
        this.sections = sections;
    }

    public DealersSections getSections() {
        return sections;
    }

    public void setSections(DealersSections sections) {
        this.sections = sections;
    }
}
