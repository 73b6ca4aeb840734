package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Support settings.
 */
public class SupportSettings implements Serializable {

    /**
     * Fields stay null until Gson or the setters fill them.
     */
    public SupportSettings() {}

    /**
     * Stores the given list itself, so later changes to that list show through this object.
     */
    public SupportSettings(String phone, List<WorkingDay> workDays) {
        this.phone = phone;
        this.workDays = workDays;
    }

    @SerializedName("phone")
    private String phone;

    /**
     * Gets phone for support.
     * @return Phone for support.
     */
    public String getPhone() { return phone; }

    /**
     * Sets phone for support.
     * @param phone Phone for support.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The JSON key is workDays. Gson maps by this serialized name, not by the accessor names.
     */
    @SerializedName("workDays")
    private List<WorkingDay> workDays;

    /**
     * Gets working days of support.
     * @return Working days of support.
     */
    public List<WorkingDay> getWorkingDays() { return workDays; }

    /**
     * Sets working days of support.
     * @param workDays Working days of support.
     */
    public void setWoringkDays(List<WorkingDay> workDays) {
        this.workDays = workDays;
    }

    @Override
    public String toString() {
        return "SupportSettings {phone='" + getPhone() + "', workDays='" + getWorkingDays() + "'}";
    }
}
