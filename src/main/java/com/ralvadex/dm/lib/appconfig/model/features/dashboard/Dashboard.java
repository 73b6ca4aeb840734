/*
 * Wraps the dashboard's section settings under the JSON key sections. Gson fills it through the
 * no-argument constructor, and the field stays null when that key is missing.
 */
package com.ralvadex.dm.lib.appconfig.model.features.dashboard;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Dashboard section model class
 */

public class Dashboard implements Serializable {

    @SerializedName("sections")
    private DashboardSections sections;

    public Dashboard() {
    }

    public Dashboard(DashboardSections sections) {
        this.sections = sections;
    }

    public DashboardSections getSections() {
        return sections;
    }

    public void setSections(DashboardSections sections) {
        this.sections = sections;
    }
}
