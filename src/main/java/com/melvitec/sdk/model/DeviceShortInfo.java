/*
 * Carries a compact identity record for one device: identifiers, activation time, owning dealer,
 * office and master user, and a mileage count, read by Gson from the annotated JSON keys. The
 * constructors and setters store values without validation, and any key missing from the JSON
 * leaves its field null. Equality and hashing use only the id, so two records with the same id
 * count as the same device whatever their other values.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

public class DeviceShortInfo  implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("iccid")
    private String iccid;
    @SerializedName("deviceNumber")
    private String deviceNumber;
    @SerializedName("vin")
    private String vin;
    @SerializedName("activationDate")
    private ZonedDateTime activationDate;
    @SerializedName("dealerId")
    private String dealerId;
    @SerializedName("officeId")
    private String officeId;
    @SerializedName("masterUserId")
    private String masterUserId;
    /**
     * Boxed Integer, so a missing mileage is null rather than 0, and unboxing it into an int
     * throws NullPointerException.
     */
    @SerializedName("mileage")
    private Integer mileage;

    public DeviceShortInfo(){}

    public DeviceShortInfo(String id, String iccid, String deviceNumber, String vin, ZonedDateTime activationDate, String dealerId, String officeId, String masterUserId, Integer mileage) {
        this.id = id;
        this.iccid = iccid;
        this.deviceNumber = deviceNumber;
        this.vin = vin;
        this.activationDate = activationDate;
        this.dealerId = dealerId;
        this.officeId = officeId;
        this.masterUserId = masterUserId;
        this.mileage = mileage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public ZonedDateTime getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(ZonedDateTime activationDate) {
        this.activationDate = activationDate;
    }

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public Integer getMileage() {
        return mileage;
    }

    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    /**
     * Compares by id alone and requires exactly the same class, so an instance of a subclass is
     * never equal to one of this class; two records whose ids are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceShortInfo shortInfo = (DeviceShortInfo) o;
        return Objects.equals(getId(), shortInfo.getId());
    }

    /**
     * Hashes the id only, in step with equals; for a null id Objects.hash gives 31 (31 * 1 + 0).
     * If setId changes the id after the object is put into a HashSet or used as a HashMap key, it
     * stays filed under the old hash and lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    /**
     * Each value is wrapped in single quotes even when null, so an absent mileage prints as
     * mileage='null'.
     */
    @Override
    public String toString() {
        return "DeviceShortInfo {" +
                "id='" + getId() + '\'' +
                ", iccid='" + getIccid() + '\'' +
                ", deviceNumber='" + getDeviceNumber() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", activationDate='" + getActivationDate() + '\'' +
                ", dealerId='" + getDealerId() + '\'' +
                ", officeId='" + getOfficeId() + '\'' +
                ", masterUserId='" + getMasterUserId() + '\'' +
                ", mileage='" + getMileage() + '\'' +
                '}';
    }
}
