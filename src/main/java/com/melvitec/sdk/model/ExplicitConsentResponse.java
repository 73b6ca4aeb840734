/*
 * Response that returns the same three consent groups the request sends, but as full objects:
 * ExplicitConsent, DeviceConsent and CommunicationChannelConsent. Gson fills each list from the
 * key of the same name.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExplicitConsentResponse implements Serializable {
    /**
     * Null when the key is absent from the JSON, and an empty list when the key holds []; callers
     * should treat both cases.
     */
    @SerializedName("userConsents")
    private List<ExplicitConsent> userConsents;
    /**
     * Holds DeviceConsent items for the deviceConsents key.
     */
    @SerializedName("deviceConsents")
    private List<DeviceConsent> deviceConsents;
    /**
     * Holds CommunicationChannelConsent items for the communicationChannels key.
     */
    @SerializedName("communicationChannels")
    private List<CommunicationChannelConsent> communicationChannels;

    public ExplicitConsentResponse() {

    }

    /**
     * Arguments are stored by reference and in declaration order, with no copying or null checks.
     */
    public ExplicitConsentResponse(List<ExplicitConsent> userConsents,
            List<DeviceConsent> deviceConsents,
            List<CommunicationChannelConsent> communicationChannels) {
        this.userConsents = userConsents;
        this.deviceConsents = deviceConsents;
        this.communicationChannels = communicationChannels;
    }

    public List<ExplicitConsent> getUserConsents() {
        return userConsents;
    }

    public void setUserConsents(List<ExplicitConsent> userConsents){
        this.userConsents = userConsents;
    }

    public List<DeviceConsent> getDeviceConsents() {
        return deviceConsents;
    }

    public void setDeviceConsents(List<DeviceConsent> deviceConsents){
        this.deviceConsents = deviceConsents;
    }

    public List<CommunicationChannelConsent> getCommunicationChannels() {
        return communicationChannels;
    }

    public void setCommunicationChannels(List<CommunicationChannelConsent> communicationChannels){
        this.communicationChannels = communicationChannels;
    }

    /**
     * Each list prints through List.toString; a null list prints as 'null'.
     */
    @Override
    public String toString() {
        return "ExplicitConsentResponse {" +
                "userConsents='" + getUserConsents() + '\'' +
                ", deviceConsents='" + getDeviceConsents() + '\'' +
                ", communicationChannels='" + getCommunicationChannels() + '\'' +
                '}';
    }
}
