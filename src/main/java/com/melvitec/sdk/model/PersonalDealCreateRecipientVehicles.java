/*
 * Carries the list of device numbers that a personal deal targets, serialized by Gson under the
 * key deviceNumbers.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PersonalDealCreateRecipientVehicles implements Serializable {
    @SerializedName("deviceNumbers")
    private List<String> deviceNumbers;

    public PersonalDealCreateRecipientVehicles() {}

    /**
     * Keeps the caller's list itself, so later changes to that list show through the getter and in
     * serialization.
     */
    public PersonalDealCreateRecipientVehicles(List<String> deviceNumbers) {
        this.deviceNumbers = deviceNumbers;
    }

    public List<String> getDeviceNumbers() {
        return deviceNumbers;
    }

    public void setDeviceNumbers(List<String> deviceNumbers) {
        this.deviceNumbers = deviceNumbers;
    }

    @Override
    public String toString() {
        return "PersonalDealCreateRecipientVehicles " +
               "{deviceNumbers='" + getDeviceNumbers() + "'}";
    }
}
