/*
 * Holds the settings-screen layout used for the userWithTelematics tier in MainSettings: four
 * lists of SectionItem values, one per screen section, read by Gson from the matching JSON keys.
 * Its fields, keys and accessors match AnyUser one for one, so a change to the section set has to
 * be made in each tier class. A key missing from the JSON leaves its list null.
 */
package com.ralvadex.dm.lib.appconfig.model.features.settings.mainsettings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserWithTelematics implements Serializable {

    /**
     * List order follows the JSON array order; duplicates are kept as they appear.
     */
    @SerializedName("userSection")
    private List<SectionItem> userSection;
    @SerializedName("countrySection")
    private List<SectionItem> countrySection;
    @SerializedName("generalSection")
    private List<SectionItem> generalSection;
    @SerializedName("feedbackSection")
    private List<SectionItem> feedbackSection;

    /**
     * Gson entry point; every list stays null until assigned.
     */
    public UserWithTelematics() {
    }

    /**
     * Assigns the caller's lists directly, so the object shares them with the caller.
     */
    public UserWithTelematics(List<SectionItem> userSection, List<SectionItem> countrySection, List<SectionItem> generalSection,
                              List<SectionItem> feedbackSection) {
        this.userSection = userSection;
        this.countrySection = countrySection;
        this.generalSection = generalSection;
        this.feedbackSection = feedbackSection;
    }

    public List<SectionItem> getUserSection() {
        return userSection;
    }

    public void setUserSection(List<SectionItem> userSection) {
        this.userSection = userSection;
    }

    public List<SectionItem> getCountrySection() {
        return countrySection;
    }

    public void setCountrySection(List<SectionItem> countrySection) {
        this.countrySection = countrySection;
    }

    public List<SectionItem> getGeneralSection() {
        return generalSection;
    }

    public void setGeneralSection(List<SectionItem> generalSection) {
        this.generalSection = generalSection;
    }

    /**
     * Returns the shared list or null; callers should handle both null and empty.
     */
    public List<SectionItem> getFeedbackSection() {
        return feedbackSection;
    }

    public void setFeedbackSection(List<SectionItem> feedbackSection) {
        this.feedbackSection = feedbackSection;
    }
}
