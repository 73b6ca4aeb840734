package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Records a user's consent for one communication channel. It holds the channel type, the user's
 * choice in value and the channel default in defaultValue. Both flags are boxed Booleans, so each
 * can be true, false, or null when its key is missing. Nothing here picks between value and
 * defaultValue; that choice is left to the caller.
 */
public class CommunicationChannelConsent implements Serializable {
    @SerializedName("name")
    private CommunicationChannelType name;

    @SerializedName("value")
    private Boolean value;

    @SerializedName("defaultValue")
    private Boolean defaultValue;

    public CommunicationChannelConsent() {
    }

    /**
     * Stores the three arguments as given, with no fallback from value to defaultValue.
     */
    public CommunicationChannelConsent(CommunicationChannelType name, Boolean value, Boolean defaultValue) {
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue;
    }

    /**
     * Тип канала коммуникации.
     * @return name
     */
    public CommunicationChannelType getName() {
        return name;
    }
    public void setName(CommunicationChannelType name) {
        this.name = name;
    }

    /**
     * Значение, показывающее, разрешил ли пользователь канал или запретил
     * @return value
     */
    public Boolean isValue() {
        // Returns the boxed flag, so it is null when the key was absent; using the result directly
        // in a condition unboxes it and throws NullPointerException in that case.
        return value;
    }
    public void setValue(Boolean value) {
        this.value = value;
    }

    /**
     * Значение "разрешён ли канал по умолчанию"
     * @return defaultValue
     */
    public Boolean isDefaultValue() {
        // Also boxed, so it returns null when the key is missing.
        return defaultValue;
    }
    public void setDefaultValue(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }


    @Override
    public String toString() {
        return "CommunicationChannelConsent {" +
                "name='" +  getName() +
                "', value='" +  isValue() +
                "', defaultValue='" +  isDefaultValue() +
                "'}";
    }

}
