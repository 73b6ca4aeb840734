/*
 * Describes which settings entries the verifiedUser tier shows, as four SectionItem lists read by
 * Gson from named JSON keys and reached through MainSettings.getVerifiedUser. The getters hand
 * back the stored lists directly, and the setters replace them whole. Missing JSON keys leave
 * lists null, and the constructor accepts nulls too.
 */
package com.ralvadex.dm.lib.appconfig.model.features.settings.mainsettings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VerifiedUser implements Serializable {

    /**
     * The section lists are independent; the same SectionItem may appear in more than one of them,
     * since nothing here checks.
     */
    @SerializedName("userSection")
    private List<SectionItem> userSection;
    @SerializedName("countrySection")
    private List<SectionItem> countrySection;
    @SerializedName("generalSection")
    private List<SectionItem> generalSection;
    @SerializedName("feedbackSection")
    private List<SectionItem> feedbackSection;

    public VerifiedUser() {
    }

    /**
     * Stores each argument as passed; the object and caller share the lists afterward.
     */
    public VerifiedUser(List<SectionItem> userSection, List<SectionItem> countrySection, List<SectionItem> generalSection,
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
     * Null when the JSON omitted feedbackSection.
     */
    public List<SectionItem> getFeedbackSection() {
        return feedbackSection;
    }

    public void setFeedbackSection(List<SectionItem> feedbackSection) {
        this.feedbackSection = feedbackSection;
    }
}
