/*
 * Carries the section layout for the userWithTelematicsPlusRcc tier of MainSettings as four
 * SectionItem lists under the JSON keys userSection, countrySection, generalSection and
 * feedbackSection. Gson creates it through the no-argument constructor and fills the fields by
 * reflection, so loading does not go through the setters. It has the same shape as the other tier
 * classes, and any absent key yields a null list.
 */
package com.ralvadex.dm.lib.appconfig.model.features.settings.mainsettings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserWithTelematicsPlusRcc implements Serializable {

    /**
     * Elements are SectionItem constants; a JSON string matching no constant's serialized name
     * becomes null in the list.
     */
    @SerializedName("userSection")
    private List<SectionItem> userSection;
    @SerializedName("countrySection")
    private List<SectionItem> countrySection;
    @SerializedName("generalSection")
    private List<SectionItem> generalSection;
    @SerializedName("feedbackSection")
    private List<SectionItem> feedbackSection;

    public UserWithTelematicsPlusRcc() {
    }

    /**
     * Takes the lists without copying or validating them.
     */
    public UserWithTelematicsPlusRcc(List<SectionItem> userSection, List<SectionItem> countrySection, List<SectionItem> generalSection,
                                     List<SectionItem> feedbackSection) {
        this.userSection = userSection;
        this.countrySection = countrySection;
        this.generalSection = generalSection;
        this.feedbackSection = feedbackSection;
    }

    /**
     * Returns the stored reference; edits to it change this object.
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
