/*
 * Holds three lists of consents, one each for user, device and communication channel consents, in
 * one serializable object, and reports whether any of them has entries.
 */
package com.melvitec.sdk.repo.consents.model;

import com.melvitec.sdk.model.CommunicationChannelConsent;
import com.melvitec.sdk.model.DeviceConsent;
import com.melvitec.sdk.model.ExplicitConsent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnconfirmedConsents implements Serializable {
    private List<ExplicitConsent> userConsents = new ArrayList<>();
    private List<DeviceConsent> deviceConsents = new ArrayList<>();
    private List<CommunicationChannelConsent> communicationChannels = new ArrayList<>();

    public List<ExplicitConsent> getUserConsents() {
        return userConsents;
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show up here; the
     * three setters behave alike.
     */
    public void setUserConsents(List<ExplicitConsent> userConsents) {
        this.userConsents = userConsents;
    }

    public List<DeviceConsent> getDeviceConsents() {
        return deviceConsents;
    }

    public void setDeviceConsents(List<DeviceConsent> deviceConsents) {
        this.deviceConsents = deviceConsents;
    }

    public List<CommunicationChannelConsent> getCommunicationChannels() {
        return communicationChannels;
    }

    public void setCommunicationChannels(List<CommunicationChannelConsent> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }

    /**
     * True as soon as any one of the three lists is non-empty; a fresh object, with all three
     * empty, gives false. A list set to null throws NullPointerException here.
     */
    public boolean hasUnconfirmedConcents() {
        return !userConsents.isEmpty() || !deviceConsents.isEmpty() || !communicationChannels.isEmpty();
    }
}
