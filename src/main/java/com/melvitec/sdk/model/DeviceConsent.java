package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Device consent dto.
 */
public class DeviceConsent implements Serializable {
    /**
     * Device number.
     */
    @SerializedName("deviceNumber")
    private String deviceNumber;
    /**
     * Consents items list.
     */
    @SerializedName("consents")
    private List<ExplicitConsent> consents;

    /**
     * Gson calls this constructor, so an absent "consents" key leaves the list null rather than
     * empty.
     */
    public DeviceConsent() {
    }

    /**
     * Initialize a new instance of the {@link DeviceConsent} class.
     *
     * @param deviceNumber the device number.
     * @param consents     the consents.
     */
    public DeviceConsent(String deviceNumber, List<ExplicitConsent> consents) {
        this.deviceNumber = deviceNumber;
        // The list is stored by reference with no copy. Later changes to the caller's list show up
        // in this object.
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
    public List<ExplicitConsent> getConsents() {
        // Returns the stored list itself. Callers can mutate it and change this object, or get
        // null when none was set.
        return consents;
    }

    /**
     * Sets consents.
     *
     * @param consents the consents.
     */
    public void setConsents(List<ExplicitConsent> consents) {
        this.consents = consents;
    }

    @Override
    public String toString() {
        // The list prints via its own toString inside quotes, so a null list and an empty list
        // print as 'null' and '[]'.
        return "DeviceConsent {" +
                "deviceNumber='" + getDeviceNumber() + '\'' +
                ", consents='" + getConsents() + '\'' +
                '}';
    }
}
