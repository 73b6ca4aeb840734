/*
 * Wraps a list of MembershipStatus records together with a separate list of vehicle IDs, both
 * bound by Gson to same-named JSON keys.
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MembershipStatusList implements Serializable {
    public MembershipStatusList() {}
    public MembershipStatusList(List<MembershipStatus> items, List<String> membershipEnabledVehicleIds) {
        this.items = items;
        this.membershipEnabledVehicleIds = membershipEnabledVehicleIds;
    }
    /**
     * The list is stored and returned as passed in, so the caller and this object share one list;
     * it is null when the JSON key is absent.
     */
    @SerializedName("items")
    private List<MembershipStatus> items;

    public List<MembershipStatus> getItems() {
        return items;
    }

    public void setItems(List<MembershipStatus> items) {
        this.items = items;
    }
    /**
     * Held apart from items and not checked against them, so an ID here need not have a matching
     * status in items.
     */
    @SerializedName("membershipEnabledVehicleIds")
    private List<String> membershipEnabledVehicleIds;

    public List<String> getMembershipEnabledVehicleIds() {
        return membershipEnabledVehicleIds;
    }

    public void setMembershipEnabledVehicleIds(List<String> membershipEnabledVehicleIds) {
        this.membershipEnabledVehicleIds = membershipEnabledVehicleIds;
    }

    @Override
    public String toString()  {
        return "MembershipStatusList {" +
            "items='" + this.getItems() + "'" +
            ", membershipEnabledVehicleIds='" + this.getMembershipEnabledVehicleIds() + "'";
    }
}
