/*
 * Data holder pairing a PrivacyPolicy with the moment it was accepted, read from the
 * "acceptanceDate" and "privacyPolicy" keys; the date type comes from the ThreeTen backport rather
 * than java.time.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.threeten.bp.ZonedDateTime;

public class AcceptedPrivacyPolicy implements Serializable {

    @SerializedName("acceptanceDate")
    private ZonedDateTime acceptanceDate;

    @SerializedName("privacyPolicy")
    private PrivacyPolicy privacyPolicy;

    public AcceptedPrivacyPolicy() {
    }

    /**
     * Stores both references as given; no value is checked, so either may be null.
     */
    public AcceptedPrivacyPolicy(ZonedDateTime acceptanceDate, PrivacyPolicy privacyPolicy) {
        this.acceptanceDate = acceptanceDate;
        this.privacyPolicy = privacyPolicy;
    }

    public ZonedDateTime getAcceptanceDate() {
        return acceptanceDate;
    }

    public void setAcceptanceDate(ZonedDateTime acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public PrivacyPolicy getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(PrivacyPolicy privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * Values are quoted, so null fields print as 'null' and the nested policy prints through its
     * own toString.
     */
    @Override
    public String toString() {
        return
                "AcceptedPrivacyPolicy {" +
                        "acceptanceDate='" + getAcceptanceDate() + '\'' +
                        ", privacyPolicy='" + getPrivacyPolicy() + '\'' +
                        "}";
    }
}
