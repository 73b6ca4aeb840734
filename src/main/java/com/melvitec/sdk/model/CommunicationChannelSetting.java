/*
 * Carries a channel setting in the same "name"/"value" JSON shape that Gson fills through the
 * annotated names. copy() returns a separate instance, so later setter calls on either object
 * leave the other untouched.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunicationChannelSetting implements Serializable {
    @SerializedName("name")
    private CommunicationChannelType name;

    @SerializedName("value")
    private Boolean value;

    public CommunicationChannelSetting() {
    }

    public CommunicationChannelSetting(CommunicationChannelType name, Boolean value) {
        this.name = name;
        this.value = value;
    }

    public CommunicationChannelType getName() {
        return name;
    }

    public void setName(CommunicationChannelType name) {
        this.name = name;
    }

    public Boolean isValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "CommunicationChannelSetting {" +
                "name='" + getName() + "'" +
                ", value='" + isValue() + "'" +
                "}";
    }

    /**
     * Builds the copy through the no-argument constructor and the setters. The enum constant and
     * the Boolean are shared rather than duplicated, and both types are immutable, so sharing them
     * cannot link the two objects. A null flag stays null in the copy.
     */
    public CommunicationChannelSetting copy() {
        CommunicationChannelSetting communicationChannelSetting = new CommunicationChannelSetting();
        communicationChannelSetting.setName(this.getName());
        communicationChannelSetting.setValue(this.isValue());
        return communicationChannelSetting;
    }
}
