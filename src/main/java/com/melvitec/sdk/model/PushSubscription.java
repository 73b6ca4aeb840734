/*
 * Serializable Gson model of one push subscription, pairing a mobile platform with an app bundle
 * id and a device token. The no-argument constructor leaves every field null for Gson to fill. The
 * three-argument constructor sets all of them at once, and the setters replace them one at a time.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model used for push subscriptions
 */
public class PushSubscription implements Serializable {

    @SerializedName("platform")
    private MobilePlatform platform;

    @SerializedName("bundleId")
    private String bundleId;

    @SerializedName("token")
    private String token;

    public PushSubscription() {
    }

    /**
     * Stores the arguments as given, with no null checks.
     */
    public PushSubscription(MobilePlatform platform, String bundleId, String token) {
        this.platform = platform;
        this.bundleId = bundleId;
        this.token = token;
    }

    public MobilePlatform getPlatform() {
        return platform;
    }

    public void setPlatform(MobilePlatform platform) {
        this.platform = platform;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes, so a missing field prints as 'null'.
        return "PushSubscription {" +
                "platform='" + getPlatform() + "'" +
                ", bundleId='" + getBundleId() + "'" +
                ", token='" + getToken() + "'" +
                '}';
    }
}
