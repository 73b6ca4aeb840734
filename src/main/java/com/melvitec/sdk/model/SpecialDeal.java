/*
 * Extends the special deal feed item with a common phone number, request info and a list of call
 * contacts, each read by Gson from the key of the same name.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists. It inherits equals and
 * hashCode, which use only the id, so two deals with the same id are equal whatever their phones
 * or contacts.
 */
public class SpecialDeal extends SpecialDealFeedItem {
    @SerializedName("phoneCommon")
    private String phoneCommon;

    @SerializedName("requestInfo")
    private DealRequestInfo requestInfo;

    @SerializedName("callContacts")
    private List<CallContact> callContacts;


    public String getPhoneCommon() {
        return phoneCommon;
    }

    public void setPhoneCommon(String phoneCommon) {
        this.phoneCommon = phoneCommon;
    }

    public DealRequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(DealRequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public List<CallContact> getCallContacts() {
        return callContacts;
    }

    public void setCallContacts(List<CallContact> callContacts) {
        this.callContacts = callContacts;
    }

    @Override
    public String toString() {
        // Prints only the three fields declared here, not the inherited id, title or dates.
        return "SpecialDeal {phoneCommon='" + getPhoneCommon() + "', requestInfo='" + getRequestInfo() + "', callContacts='" + getCallContacts() + "'}";
    }
}
