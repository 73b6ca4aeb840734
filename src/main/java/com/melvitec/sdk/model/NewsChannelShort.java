/*
 * Pairs a news channel name with its list of dealers, each an IdNameItem, bound by Gson to the
 * JSON keys "name" and "dealers".
 */
package com.melvitec.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsChannelShort implements Serializable {
    public NewsChannelShort() {}
    public NewsChannelShort(String name, List<IdNameItem> dealers) {
        this.name = name;
        this.dealers = dealers;
    }
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * Stored as given; a null list means the key was absent, while an empty JSON array yields an
     * empty list.
     */
    @SerializedName("dealers")
    private List<IdNameItem> dealers;

    public List<IdNameItem> getDealers() {
        return dealers;
    }

    public void setDealers(List<IdNameItem> dealers) {
        this.dealers = dealers;
    }

    @Override
    public String toString()  {
        return "NewsChannelShort {" +
            "name='" + this.getName() + "'" +
            ", dealers='" + this.getDealers() + "'" +
            "}";
    }
}
