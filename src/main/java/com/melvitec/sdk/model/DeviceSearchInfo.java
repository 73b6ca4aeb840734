/*
 * Carries device search criteria: an office id, lists of device and dealer ids, an ICCID, a VIN,
 * an activation date window, a mileage window, take and skip counts and a flag for deleted users.
 * With Gson's default settings, null fields are left out of the JSON, so unset criteria do not
 * appear at all. Nothing here checks ranges or combinations; dates, mileage bounds, take and skip
 * are stored exactly as passed.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * The DeviceSearchInfo wrapper
 */
public class DeviceSearchInfo implements Serializable {

    @SerializedName("officeId")
    private String officeId;

    /**
     * The list reference is assigned, not copied, so later changes to the caller's list show up
     * here.
     */
    @SerializedName("ids")
    private List<String> ids;

    @SerializedName("dealerIds")
    private List<String> dealerIds;

    @SerializedName("iccid")
    private String iccid;

    @SerializedName("vin")
    private String vin;

    /**
     * activationStartDate and activationEndDate are set independently; nothing here ensures the
     * start comes before the end.
     */
    @SerializedName("activationStartDate")
    private ZonedDateTime activationStartDate;

    @SerializedName("activationEndDate")
    private ZonedDateTime activationEndDate;

    @SerializedName("mileageFrom")
    private Integer mileageFrom;

    @SerializedName("mileageTo")
    private Integer mileageTo;

    @SerializedName("take")
    private Integer take;

    /**
     * Stored separately from take; nothing here bounds either value or relates the two.
     */
    @SerializedName("skip")
    private Integer skip;

    @SerializedName("includeDeletedUsers")
    private Boolean includeDeletedUsers;


    public DeviceSearchInfo() {
    }

    /**
     * Twelve parameters with repeated types (three String, two List<String>, two ZonedDateTime,
     * four Integer), so swapping neighbours such as mileageFrom and mileageTo or take and skip
     * compiles and silently swaps the criteria.
     */
    public DeviceSearchInfo(String officeId, List<String> ids, List<String> dealerIds, String iccid, String vin, ZonedDateTime activationStartDate, ZonedDateTime activationEndDate, Integer mileageFrom, Integer mileageTo, Integer take, Integer skip, Boolean includeDeletedUsers) {
        this.officeId = officeId;
        this.ids = ids;
        this.dealerIds = dealerIds;
        this.iccid = iccid;
        this.vin = vin;
        this.activationStartDate = activationStartDate;
        this.activationEndDate = activationEndDate;
        this.mileageFrom = mileageFrom;
        this.mileageTo = mileageTo;
        this.take = take;
        this.skip = skip;
        this.includeDeletedUsers = includeDeletedUsers;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getDealerIds() {
        return dealerIds;
    }

    public void setDealerIds(List<String> dealerIds) {
        this.dealerIds = dealerIds;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public ZonedDateTime getActivationStartDate() {
        return activationStartDate;
    }

    public void setActivationStartDate(ZonedDateTime activationStartDate) {
        this.activationStartDate = activationStartDate;
    }

    public ZonedDateTime getActivationEndDate() {
        return activationEndDate;
    }

    public void setActivationEndDate(ZonedDateTime activationEndDate) {
        this.activationEndDate = activationEndDate;
    }

    public Integer getMileageFrom() {
        return mileageFrom;
    }

    public void setMileageFrom(Integer mileageFrom) {
        this.mileageFrom = mileageFrom;
    }

    public Integer getMileageTo() {
        return mileageTo;
    }

    public void setMileageTo(Integer mileageTo) {
        this.mileageTo = mileageTo;
    }

    public Integer getTake() {
        return take;
    }

    public void setTake(Integer take) {
        this.take = take;
    }

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    /**
     * Returns the boxed flag, which is null when unset; unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean isIncludeDeletedUsers() {
        return includeDeletedUsers;
    }

    public void setIncludeDeletedUsers(Boolean includeDeletedUsers) {
        this.includeDeletedUsers = includeDeletedUsers;
    }

    @Override
    public String toString() {
        // Lists print in brackets via their toString, e.g. ids='[a, b]', and unset criteria print
        // as 'null', e.g. take='null'.
        return "DeviceSearchInfo {" +
                "officeId='" + getOfficeId() + '\'' +
                ", ids='" + getIds() + '\'' +
                ", dealerIds='" + getDealerIds() + '\'' +
                ", iccid='" + getIccid() + '\'' +
                ", vin='" + getVin() + '\'' +
                ", activationStartDate='" + getActivationStartDate() + '\'' +
                ", activationEndDate='" + getActivationEndDate() + '\'' +
                ", mileageFrom='" + getMileageFrom() + '\'' +
                ", mileageTo='" + getMileageTo() + '\'' +
                ", take='" + getTake() + '\'' +
                ", skip='" + getSkip() + '\'' +
                ", includeDeletedUsers='" + isIncludeDeletedUsers() + '\'' +
                '}';
    }

}
