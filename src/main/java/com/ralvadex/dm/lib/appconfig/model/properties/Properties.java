/*
 * Feature flags from the properties section of the application configuration, read by Gson through
 * the JSON keys in the SerializedName annotations. The fields are boxed Boolean rather than
 * boolean, so a key absent from the JSON leaves its field null instead of false. Code that unboxes
 * a getter result directly throws a NullPointerException in that case, so a null check or a
 * default value is needed. The all-arguments constructor and the setters let the flags be built or
 * changed in code.
 */
package com.ralvadex.dm.lib.appconfig.model.properties;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Properties implements Serializable {

    @SerializedName("userCanSkipAuth")
    private Boolean userCanSkipAuth;

    @SerializedName("canUseSeveralVehicles")
    private Boolean canUseSeveralVehicles;

    @SerializedName("hideCarListButton")
    private Boolean hideCarListButton;

    @SerializedName("hideRsaButton")
    private Boolean hideRsaButton;

    public Properties() {
    }

    public Properties(Boolean userCanSkipAuth, Boolean canUseSeveralVehicles, Boolean hideCarListButton, Boolean hideRsaButton) {
        this.userCanSkipAuth = userCanSkipAuth;
        this.canUseSeveralVehicles = canUseSeveralVehicles;
        this.hideCarListButton = hideCarListButton;
        this.hideRsaButton = hideRsaButton;
    }

    public Boolean getUserCanSkipAuth() {
        return userCanSkipAuth;
    }

    public void setUserCanSkipAuth(Boolean userCanSkipAuth) {
        this.userCanSkipAuth = userCanSkipAuth;
    }

    public Boolean getCanUseSeveralVehicles() {
        return canUseSeveralVehicles;
    }

    public void setCanUseSeveralVehicles(Boolean canUseSeveralVehicles) {
        this.canUseSeveralVehicles = canUseSeveralVehicles;
    }

    public Boolean getHideCarListButton() {
        return hideCarListButton;
    }

    public void setHideCarListButton(Boolean hideCarListButton) {
        this.hideCarListButton = hideCarListButton;
    }

    public Boolean getHideRsaButton() {
        return hideRsaButton;
    }

    public void setHideRsaButton(Boolean hideRsaButton) {
        this.hideRsaButton = hideRsaButton;
    }
}
