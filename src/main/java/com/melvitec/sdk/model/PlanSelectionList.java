/*
 * Pairs a membership flag with a list of PlanSelection items, read from the JSON keys
 * isMembershipEnabled and items.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlanSelectionList implements Serializable {

    /**
     * The field keeps the is prefix of its JSON key, which is why its accessors are named
     * getIsMembershipEnabled and setIsMembershipEnabled.
     */
    @SerializedName("isMembershipEnabled")
    private Boolean isMembershipEnabled;

    @SerializedName("items")
    private List<PlanSelection> items;

    public PlanSelectionList() {
    }

    /**
     * Stores both arguments as given. The list is not copied, so the caller's later edits show
     * through getItems.
     */
    public PlanSelectionList(
            Boolean isMembershipEnabled,
            List<PlanSelection> items
    ) {
        this.isMembershipEnabled = isMembershipEnabled;
        this.items = items;
    }

    public Boolean getIsMembershipEnabled() {
        return isMembershipEnabled;
    }

    public void setIsMembershipEnabled(Boolean isMembershipEnabled) {
        this.isMembershipEnabled = isMembershipEnabled;
    }

    public List<PlanSelection> getItems() {
        return items;
    }

    public void setItems(List<PlanSelection> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "PlanSelectionList " +
                "{isMembershipEnabled='" + getIsMembershipEnabled() + '\'' +
                ", items='" + getItems() + '\'';
    }
}
