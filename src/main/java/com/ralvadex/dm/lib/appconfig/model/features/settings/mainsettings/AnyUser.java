/*
 * Holds the settings-screen layout for one user tier as four ordered lists of SectionItem values,
 * filled by Gson from the JSON keys named in the annotations. MainSettings keeps one such object
 * under its anyUser key. Fields absent from the JSON stay null, so callers must check each list
 * before iterating.
 */
package com.ralvadex.dm.lib.appconfig.model.features.settings.mainsettings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnyUser implements Serializable {

    /**
     * Each list keeps JSON array order; a section string matching no SectionItem constant reads as
     * null in Gson, so a list may hold null elements.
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
     * No-argument constructor that Gson can use before setting the fields by reflection; all four
     * lists start null.
     */
    public AnyUser() {
    }

    /**
     * Stores the given lists by reference with no copy or null check, so later changes to a passed
     * list show through the getters.
     */
    public AnyUser(List<SectionItem> userSection, List<SectionItem> countrySection, List<SectionItem> generalSection,
                   List<SectionItem> feedbackSection) {
        this.userSection = userSection;
        this.countrySection = countrySection;
        this.generalSection = generalSection;
        this.feedbackSection = feedbackSection;
    }

    /**
     * Returns the stored list itself, not a copy; may be null.
     */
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

    public List<SectionItem> getFeedbackSection() {
        return feedbackSection;
    }

    public void setFeedbackSection(List<SectionItem> feedbackSection) {
        this.feedbackSection = feedbackSection;
    }
}
