package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Device consent edit dto.
 */
public class DeviceConsentEdit implements Serializable {
    /**
     * Device number.
     */
    @SerializedName("deviceNumber")
    private String deviceNumber;
    /**
     * Consents items list.
     */
    @SerializedName("consents")
    private List<ExplicitConsentEdit> consents;

    /**
     * Gson calls this constructor. An absent "consents" key leaves the list null, and an absent
     * "deviceNumber" leaves the number null.
     */
    public DeviceConsentEdit() {
    }

    /**
     * Initialize a new instance of the {@link DeviceConsentEdit} class.
     *
     * @param deviceNumber the device number.
     * @param consents     the consents.
     */
    public DeviceConsentEdit(String deviceNumber, List<ExplicitConsentEdit> consents) {
        this.deviceNumber = deviceNumber;
        // The list is kept by reference, not copied. Edits to the caller's list after construction
        // change what this object serializes.
        this.consents = consents;
    }

    /**
     * Gets device number.
     *
     * @return the device number.
     */
    public String getDeviceNumber() {
        return deviceNumber;
    }

    /**
     * Sets device number.
     *
     * @param deviceNumber the device number.
     */
    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * Gets consents.
     *
     * @return the consents.
     */
    public List<ExplicitConsentEdit> getConsents() {
        // Returns the internal list. Adding to it changes what Gson writes for this object, and
        // the result is null if nothing was set.
        return consents;
    }

    /**
     * Sets consents.
     *
     * @param consents the consents.
     */
    public void setConsents(List<ExplicitConsentEdit> consents) {
        this.consents = consents;
    }

    @Override
    public String toString() {
        // Both values are wrapped in quotes, so null prints as 'null'. There is no equals
        // override, so instances compare by identity.
        return "DeviceConsentEdit {" +
                "deviceNumber='" + getDeviceNumber() + '\'' +
                ", consents='" + getConsents() + '\'' +
                '}';
    }
}
