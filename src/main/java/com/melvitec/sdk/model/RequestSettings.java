/*
 * Holds one RequestDictionaryItem per request type, fourteen fields in all, each pairing a
 * RequestType key with an AppRequestInfo value. Gson fills the private fields by reflection under
 * their @SerializedName names. The class declares no constructor and no setters, so callers only
 * read the values through the getters. A property missing from the JSON leaves its field null, and
 * the matching getter then returns null.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestSettings implements Serializable {

    /**
     * Each item carries its own key from its own JSON, so the property name and the item's key are
     * separate values that this class never compares.
     */
    @SerializedName("serviceMaintenance")
    private RequestDictionaryItem serviceMaintenance;

    @SerializedName("service")
    private RequestDictionaryItem service;

    @SerializedName("testDrive")
    private RequestDictionaryItem testDrive;

    @SerializedName("feedback")
    private RequestDictionaryItem feedback;

    @SerializedName("insurance")
    private RequestDictionaryItem insurance;

    @SerializedName("credit")
    private RequestDictionaryItem credit;

    @SerializedName("call")
    private RequestDictionaryItem call;

    @SerializedName("callStock")
    private RequestDictionaryItem callStock;

    @SerializedName("autoPart")
    private RequestDictionaryItem autoPart;

    @SerializedName("accessory")
    private RequestDictionaryItem accessory;

    @SerializedName("callAccessory")
    private RequestDictionaryItem callAccessory;

    @SerializedName("contactEmployee")
    private RequestDictionaryItem contactEmployee;

    @SerializedName("salesmanRating")
    private RequestDictionaryItem salesmanRating;

    @SerializedName("servicemanRating")
    private RequestDictionaryItem servicemanRating;

    /**
     * Each getter returns the stored reference as it is, with no copy and no null check, so
     * callers must handle an absent entry themselves.
     */
    public RequestDictionaryItem getServiceMaintenance() {
        return serviceMaintenance;
    }

    public RequestDictionaryItem getService() {
        return service;
    }

    public RequestDictionaryItem getTestDrive() {
        return testDrive;
    }

    public RequestDictionaryItem getFeedback() {
        return feedback;
    }

    public RequestDictionaryItem getInsurance() {
        return insurance;
    }

    public RequestDictionaryItem getCredit() {
        return credit;
    }

    public RequestDictionaryItem getCall() {
        return call;
    }

    public RequestDictionaryItem getCallStock() {
        return callStock;
    }

    public RequestDictionaryItem getAutoPart() {
        return autoPart;
    }

    public RequestDictionaryItem getAccessory() {
        return accessory;
    }

    public RequestDictionaryItem getCallAccessory() {
        return callAccessory;
    }

    public RequestDictionaryItem getContactEmployee() {
        return contactEmployee;
    }

    public RequestDictionaryItem getSalesmanRating() {
        return salesmanRating;
    }

    public RequestDictionaryItem getServicemanRating() {
        return servicemanRating;
    }
}
