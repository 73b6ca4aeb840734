/*
 * Holds one channel-and-flag pair that Gson maps to and from a JSON object with the keys "name"
 * and "value". Both fields are boxed, so either stays null when its key is absent, and the
 * no-argument constructor leaves both null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunicationChannelConsentEdit implements Serializable {
    @SerializedName("name")
    private CommunicationChannelType name;

    @SerializedName("value")
    private Boolean value;

    public CommunicationChannelConsentEdit() {
    }

    public CommunicationChannelConsentEdit(CommunicationChannelType name, Boolean value) {
        this.name = name;
        this.value = value;
    }

    public CommunicationChannelType getName() {
        return name;
    }

    public void setName(CommunicationChannelType name) {
        this.name = name;
    }

    /**
     * Returns the boxed flag as stored, so a caller that unboxes it must handle null.
     */
    public Boolean isValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "CommunicationChannelConsentEdit {" +
                "name='" + getName() + "'" +
                ", value='" + isValue() + "'" +
                "}";
    }
}
