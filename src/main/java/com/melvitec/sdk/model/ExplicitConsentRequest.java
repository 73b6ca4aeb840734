/*
 * Request body that carries three consent lists to change at once: user consents as
 * ExplicitConsentEdit items, device consents and communication-channel consents. It mirrors
 * ExplicitConsentResponse, but uses the Edit types that hold only the fields being sent.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExplicitConsentRequest implements Serializable {
    /**
     * With Gson's default settings, a null list is left out of the JSON entirely, while an empty
     * list is written as [].
     */
    @SerializedName("userConsents")
    private List<ExplicitConsentEdit> userConsents;

    /**
     * Holds DeviceConsentEdit items, the device-level counterpart of userConsents.
     */
    @SerializedName("deviceConsents")
    private List<DeviceConsentEdit> deviceConsents;

    /**
     * Holds CommunicationChannelConsentEdit items, sent under the communicationChannels key.
     */
    @SerializedName("communicationChannels")
    private List<CommunicationChannelConsentEdit> communicationChannels;

    public ExplicitConsentRequest() {

    }

    /**
     * The three lists are stored by reference in this order; any of them may be null.
     */
    public ExplicitConsentRequest(List<ExplicitConsentEdit> userConsents,
            List<DeviceConsentEdit> deviceConsents,
            List<CommunicationChannelConsentEdit> communicationChannels) {
        this.userConsents = userConsents;
        this.deviceConsents = deviceConsents;
        this.communicationChannels = communicationChannels;
    }

    public List<ExplicitConsentEdit> getUserConsents() {
        return userConsents;
    }

    public void setUserConsents(List<ExplicitConsentEdit> userConsents){
        this.userConsents = userConsents;
    }

    public List<DeviceConsentEdit> getDeviceConsents() {
        return deviceConsents;
    }

    public void setDeviceConsents(List<DeviceConsentEdit> deviceConsents){
        this.deviceConsents = deviceConsents;
    }

    public List<CommunicationChannelConsentEdit> getCommunicationChannels() {
        return communicationChannels;
    }

    public void setCommunicationChannels(List<CommunicationChannelConsentEdit> communicationChannels){
        this.communicationChannels = communicationChannels;
    }

    /**
     * Each list prints through List.toString, so its items appear in their own toString form.
     */
    @Override
    public String toString() {
        return "ExplicitConsentRequest {" +
                "userConsents='" + getUserConsents() + '\'' +
                ", deviceConsents='" + getDeviceConsents() + '\'' +
                ", communicationChannels='" + getCommunicationChannels() + '\'' +
                '}';
    }
}
