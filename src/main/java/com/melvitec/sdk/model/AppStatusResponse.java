/*
 * Holds the server's verdict on the running application: a status mapped to AppStatusType plus two
 * store links, all filled by Gson from the annotated keys. The class does not check whether either
 * link is present for any given status.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Статус приложения.
 */
public class AppStatusResponse implements Serializable {

    /**
     * Gson matches the JSON value against the AppStatusType annotations, so "2" becomes
     * UPDATES_AVAILABLE; a value outside "1" to "4" leaves this field null.
     */
    @SerializedName("status")
    private AppStatusType status;
    @SerializedName("googlePlayLink")
    private String googlePlayLink;
    @SerializedName("appStoreLink")
    private String appStoreLink;

    public AppStatusResponse() {
    }

    public AppStatusResponse(AppStatusType status, String googlePlayLink, String appStoreLink) {
        this.status = status;
        this.googlePlayLink = googlePlayLink;
        this.appStoreLink = appStoreLink;
    }

    public AppStatusType getStatus() {
        return status;
    }

    public void setStatus(AppStatusType status) {
        this.status = status;
    }

    public String getGooglePlayLink() {
        return googlePlayLink;
    }

    public void setGooglePlayLink(String googlePlayLink) {
        this.googlePlayLink = googlePlayLink;
    }

    public String getAppStoreLink() {
        return appStoreLink;
    }

    public void setAppStoreLink(String appStoreLink) {
        this.appStoreLink = appStoreLink;
    }

    /**
     * Prints all three fields through their getters, each in single quotes.
     */
    @Override
    public String toString() {
        return "AppStatusResponse {" +
                "status='" + getStatus() + '\'' +
                ", googlePlayLink='" + getGooglePlayLink() + '\'' +
                ", appStoreLink='" + getAppStoreLink() + '\'' +
                '}';
    }
}
