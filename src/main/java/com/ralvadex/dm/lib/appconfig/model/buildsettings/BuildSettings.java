/*
 * Carries build settings read from JSON by Gson: API URL and key, app name, link scheme, SSL
 * pinning flag, Android bundle name, mapboxAccessToken, and beta emails and description. Each
 * field maps to the JSON key in its @SerializedName and stays null when that key is absent. The
 * accessors are plain get and set pairs with no checks.
 */
package com.ralvadex.dm.lib.appconfig.model.buildsettings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BuildSettings implements Serializable {

    @SerializedName("apiUrl")
    private String apiUrl;

    @SerializedName("appName")
    private String appName;

    @SerializedName("apiKey")
    private String apiKey;

    @SerializedName("linkScheme")
    private String linkScheme;

    /**
     * This is a boxed Boolean, so it is null when the key is missing, and unboxing the getter's
     * result into a boolean would then throw NullPointerException.
     */
    @SerializedName("sslPinning")
    private Boolean sslPinning;

    @SerializedName("bundleNameAndroid")
    private String bundleNameAndroid;

    @SerializedName("mapboxAccessToken")
    private String mapboxAccessToken;

    /**
     * The list is stored and returned by reference, so changes a caller makes to it are seen
     * through this object.
     */
    @SerializedName("betaEmails")
    private List<String> betaEmails;

    @SerializedName("betaDescription")
    private String betaDescription;

    public BuildSettings() { }

    /**
     * Parameter order differs from field order: apiKey comes second, appName sixth, and the last
     * parameter, getLinkScheme, is stored in linkScheme. Several String parameters sit next to
     * each other, so swapped arguments still compile, and callers must follow this order.
     */
    public BuildSettings(final String apiUrl, final String apiKey, final String bundleNameAndroid, final String mapboxAccessToken, final Boolean sslPinning, final String appName,
                         final List<String> betaEmails,
                         final String betaDescription,
                         final String getLinkScheme) {
        this.apiUrl = apiUrl;
        this.apiKey = apiKey;
        this.bundleNameAndroid = bundleNameAndroid;
        this.mapboxAccessToken = mapboxAccessToken;
        this.sslPinning = sslPinning;
        this.betaDescription = betaDescription;
        this.betaEmails = betaEmails;
        this.linkScheme = getLinkScheme;
        this.appName = appName;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(final String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(final String apiKey) {
        this.apiKey = apiKey;
    }

    public String getBundleNameAndroid() {
        return bundleNameAndroid;
    }

    public void setBundleNameAndroid(final String bundleNameAndroid) {
        this.bundleNameAndroid = bundleNameAndroid;
    }

    public String getMapboxAccessToken() {
        return mapboxAccessToken;
    }

    public void setMapboxAccessToken(final String mapboxAccessToken) {
        this.mapboxAccessToken = mapboxAccessToken;
    }

    /**
     * Returns null rather than false when the flag was never set.
     */
    public Boolean getSslPinning() {
        return sslPinning;
    }

    public void setSslPinning(final Boolean sslPinning) {
        this.sslPinning = sslPinning;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<String> getBetaEmails() {
        return betaEmails;
    }

    public void setBetaEmails(List<String> betaEmails) {
        this.betaEmails = betaEmails;
    }

    public String getBetaDescription() {
        return betaDescription;
    }

    public void setBetaDescription(String betaDescription) {
        this.betaDescription = betaDescription;
    }

    public String getLinkScheme() {
        return linkScheme;
    }

    public void setLinkScheme(String linkScheme) {
        this.linkScheme = linkScheme;
    }
}
